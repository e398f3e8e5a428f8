/*
 * Holds a single altar item, posting AltarItemEvent Pre and Post events around every real set,
 * insert and extract, where a cancelled Pre blocks the change. It also tracks a polarized flag, a
 * charge clamped to 0..5 and a sacrifice value clamped to 0..600. matchRecipe tests the slot
 * against RitualRecipe entries, checking the local cache before the global RECIPES list and
 * caching registry hits. All state is saved and loaded under the "storage", "polarized",
 * "charge_value" and "sacrifice_value" keys, with loaded numbers passed through the clamping
 * setters.
 */
package nmd.primal.magnum.common.tiles;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.crafting.ICacheRecipe;
import nmd.primal.core.api.interfaces.storage.IItemStorage;
import nmd.primal.core.common.tiles.AbstractTile;
import nmd.primal.magnum.api.events.AltarItemEvent;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.crafting.RitualRecipe;

public class TileAltar extends AbstractTile implements IItemStorage, ICacheRecipe<RitualRecipe>
{
	
	/**
	 * One slot holding up to 64 items. Every content change calls updateBlock so the tile reacts
	 * to the new contents.
	 */
	private ItemStackHandler storageHandler = new ItemStackHandler(1)
    {
        protected void onContentsChanged(int slot)
        {	
        	updateBlock();
        }
        
        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }

		@Override
		public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
	        // The Pre event is posted before the slot changes. If it is cancelled, the method
	        // returns and the old stack stays in place.
	        AltarItemEvent.Add event = new AltarItemEvent.Add.Pre(TileAltar.this, stack, slot);
	        if (MinecraftForge.EVENT_BUS.post(event)) return;
			super.setStackInSlot(slot, stack);
	        // Post is sent only after the stack has actually been stored.
	        MinecraftForge.EVENT_BUS.post(new AltarItemEvent.Add.Post(TileAltar.this, stack, slot));
		}
		
		@Override
	    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) 
	    {
	    	//Before insertion
	        if (!simulate)
	        {
		        AltarItemEvent.Add event = new AltarItemEvent.Add.Pre(TileAltar.this, stack, slot);
		        // On a cancelled Pre, this returns the offered stack and nothing is stored.
		        if (MinecraftForge.EVENT_BUS.post(event)) return stack;
	        }

	        ItemStack insert = super.insertItem(slot, stack, simulate);
	    	
	    	//After insertion
	    	if (!simulate)
	    	{
	    		// The Post event carries the stack returned by the parent, meaning the part that
	    		// did not fit, not the part that was stored.
	    		MinecraftForge.EVENT_BUS.post(new AltarItemEvent.Add.Post(TileAltar.this, insert, slot));
	    	}
	    	
	    	return insert;
	    }
		
	    @Override
	    public ItemStack extractItem(int slot, int amount, boolean simulate) {
	    	//before extract
	        if (!simulate)
	        {
	        	// The Pre event receives the current slot contents and the requested amount,
	        	// before anything is removed.
	        	ItemStack slot_stack = getStackInSlot(slot);
		        AltarItemEvent.Remove event = new AltarItemEvent.Remove.Pre(TileAltar.this, slot_stack, amount, slot);
		        // A cancelled Pre returns ItemStack.field_190927_a and leaves the slot untouched.
		        if (MinecraftForge.EVENT_BUS.post(event)) return ItemStack.field_190927_a;
	        }

	    	//extract
	        ItemStack extract = super.extractItem(slot, amount, simulate);
	    	
	        //after extract
	        if (!simulate) {
	            // Post receives the stack actually extracted along with the originally requested
	            // amount, which can be larger than the extracted count.
	            MinecraftForge.EVENT_BUS.post(new AltarItemEvent.Remove.Post(TileAltar.this, extract, amount, slot));
	        }
	        return extract;
	    }
    };
    
    public ItemStack getItem()
    {
    	// Returns the live stack in slot 0 of the storage handler.
    	return getStorageHandler().getStackInSlot(0);
    }
     
    private boolean polarized;
    
    /**
     * Kept within 0..charge_limit by every setter and mutator below.
     */
    private int charge_value;
    
    private int charge_limit = 5;
    
    private int sacrifice_value;
    
    private int sacrifice_limit = 600;
    
    private List<RitualRecipe> recipe_cache = new ArrayList<>();

    public List<RitualRecipe> getRecipeCache()
    {
    	return recipe_cache;
    }

    /**
     * If the cache holds a matching recipe, the registry is never scanned. Only a registry hit is
     * added to the cache. Returns null when neither list matches.
     */
    public RitualRecipe matchRecipe()
    {
        //Check cache
        for (RitualRecipe recipe : getRecipeCache())
        {
            if (recipe.matches(getStorageHandler().getStackInSlot(0)))
            {
            	MagnumOpus.LOGGER.info("ritual match found from cache: " + recipe.getRegistryName());
            	return recipe;
            }
        }
        
        //Recache from registry
        for (RitualRecipe recipe : RitualRecipe.RECIPES)
        {
            if (recipe.matches(getStorageHandler().getStackInSlot(0)))
            {
            	MagnumOpus.LOGGER.info("ritual match found from registry: " + recipe.getRegistryName());
            	addRecipeCache(recipe);
            	return recipe;
            }
        }
        
		return null;
    }
    
    public boolean isPolarized()
    {
    	return polarized;
    }
    
    public void setPolarized(boolean value)
    {
    	polarized = value;
    }
    
    /**
    * Get charge value
    */
    public boolean hasCharge(){return charge_value > 0;}
    public int getCharge_value() 
    {
    	return charge_value;
    }
    
    /**
    * Set charge value
    */
    public void setChargeValue(int value) 
    {
    	// Clamped into 0..5, so setChargeValue(9) stores 5 and setChargeValue(-2) stores 0.
    	charge_value = Math.max(0, Math.min(charge_limit, value));
    }
    
    /**
    * Add charge value
    */
    public void addChargeValue(int value) 
    {
    	// The sign of value is dropped, so a negative argument still adds. With charge 4,
    	// addChargeValue(-3) gives min(5, 7) = 5.
    	charge_value = Math.min(charge_limit, charge_value+Math.abs(value));
    }
    
    /**
    * Remove charge value
    */
    public void removeChargeValue(int value) 
    {
    	// Never goes below zero. With charge 2, removeChargeValue(5) subtracts min(2, 5) = 2,
    	// leaving 0.
    	charge_value -= Math.min(charge_value, Math.abs(value));
    }
    

    /**
    * Get sacrifice value
    */
    public boolean hasSacrifice(){return getSacrificeValue() > 0;}
    public int getSacrificeValue() 
    {
    	return sacrifice_value;
    }
    
    /**
    * Set sacrifice value
    */
    public void setSacrificeValue(int value) 
    {
    	// Clamped into 0..600, the same way as the charge.
    	sacrifice_value = Math.max(0, Math.min(sacrifice_limit, value));
    }
    
    /**
    * Add sacrifice value
    */
    public void addSacrificeValue(int value) 
    {
    	// The absolute value is added and capped at 600. From 590, adding 20 gives 600.
    	sacrifice_value = Math.min(sacrifice_limit, sacrifice_value+Math.abs(value));
    }
    
    /**
    * Remove sacrifice value
    */
    public void removeSacrificeValue(int value) 
    {
    	// Removes at most the current value. From 30, removing 50 leaves 0.
    	sacrifice_value -= Math.min(sacrifice_value, Math.abs(value));
    }
    
    public void scheduleUpdate(int ticks)
    {
    	// Schedules the block at this tile's position, together with its current state, to be
    	// updated after the given tick count.
    	PrimalAPI.scheduleBlock(field_145850_b, field_174879_c, field_145850_b.func_180495_p(field_174879_c), ticks);
    }
    
    public ItemStackHandler getStorageHandler() {
        return storageHandler;
    }
    
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // The item handler is offered on every side, including a null facing.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && getStorageHandler() != null)
        {
            // The one storage handler instance is returned, so outside access goes through the
            // event-posting overrides above.
            return (T) getStorageHandler();
        }
        return super.getCapability(capability, facing);
    }

    public NBTTagCompound readNBT(NBTTagCompound nbt)
    {
        // Values are applied through the setters, so any out-of-range stored charge or sacrifice
        // is clamped on load.
        readStorageHandler(nbt, getStorageHandler(), "storage");
        
        setPolarized(nbt.func_74767_n("polarized"));
        setChargeValue(nbt.func_74762_e("charge_value"));
        setSacrificeValue(nbt.func_74762_e("sacrifice_value"));
        
        return nbt;
    }

    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        writeStorageHandler(nbt, getStorageHandler(), "storage");
        
        nbt.func_74757_a("polarized", isPolarized());
        nbt.func_74768_a("charge_value", getCharge_value());
        nbt.func_74768_a("sacrifice_value", getSacrificeValue());

        return nbt;
    }
}
