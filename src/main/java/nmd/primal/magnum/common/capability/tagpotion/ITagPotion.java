/*
 * Describes a potion attached to an item stack as an integer id, with lookups, a limited number of
 * uses, and NBT read and write through INBTSerializable.
 */
package nmd.primal.magnum.common.capability.tagpotion;

import net.minecraft.nbt.NBTBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.util.INBTSerializable;

public interface ITagPotion extends INBTSerializable<NBTBase>
{
	public static final String TAG_POTION = "tag_potion";
	public boolean hasPotion();
	public String getPotionName();
	public Potion getPotion();
	public int getPotionID();
	public void setPotion(Potion potion);
	public void setPotion(int id);
	public void removePotion();
	public void usePotion();
	
	
}
