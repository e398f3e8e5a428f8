/*
 * Holds one potion id and a use countdown. hasPotion treats any id above zero as set. usePotion
 * clears the id once the count falls to zero, which is ten calls from a fresh or cleared state.
 * Only the id goes through the one-entry NBT list.
 */
package nmd.primal.magnum.common.capability.tagpotion;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;

public class TagPotion implements ITagPotion
{
	private int use_default = 10;
	private int use_count = use_default;
	private int id;
	
	@Override
	public boolean hasPotion() 
	{
		return id > 0;
	}
	
	@Override
	public String getPotionName()
	{
		// Zero and negative ids read as no potion, matching hasPotion; an id with no matching
		// Potion gives the fallback text.
		if (id <= 0) return "no potion";
		else 
		{
			Potion potion = Potion.func_188412_a(id);
			return potion != null ? potion.func_76393_a() : "unknown potion";
		}
	}

	@Override
	public Potion getPotion() 
	{
		return Potion.func_188412_a(id);
	}

	@Override
	public int getPotionID() 
	{
		return id;
	}
	
	@Override
	public void setPotion(Potion potion) 
	{
		id = Potion.func_188409_a(potion);
	}
	
	@Override
	public void setPotion(int id) 
	{
		this.id = id;
	}
	
	@Override
	public void removePotion() 
	{
		id = 0;
		// The next potion set lasts ten usePotion calls, as the first one does.
		use_count = use_default;
	}
	
	@Override
	public void usePotion()
	{
		--use_count;
		// From a count of 10, the tenth call reaches 0 and clears the potion; setPotion never
		// changes the count.
		if (use_count <= 0) removePotion();
	}

	@Override
	public NBTBase serializeNBT() 
	{
		NBTTagList nbt = new NBTTagList();
		NBTTagCompound uuid = new NBTTagCompound();
		uuid.func_74768_a(TAG_POTION, this.getPotionID());
	    nbt.func_74742_a(uuid);
	    return nbt;
	}

	@Override
	public void deserializeNBT(NBTBase base) 
	{
		// The cast throws ClassCastException if the tag is not a list; each compound with the key
		// overwrites the id, so the last wins and an empty list leaves it unchanged.
		NBTTagList tags = (NBTTagList) base;
		 
		for (int i = 0; i < tags.func_74745_c(); i++)
		{
			NBTTagCompound nbt = tags.func_150305_b(i);
			if (nbt.func_74764_b(TAG_POTION)) this.setPotion(nbt.func_74762_e(TAG_POTION));
		}
		
	}
	
}
