/*
 * Holds a nine-slot crafting grid, one crafting-result slot and a rotation byte for a table block,
 * using CommonTile's readNBT and writeNBT hooks. The same writeNBT tag is sent as the tile's
 * packet and read back by onDataPacket, so clients mirror the grid, the result and the rotation.
 * The IInventory side is read-only: it reports the grid's size and stacks, its removal and setting
 * methods change nothing, and no side of the block exposes any slot.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

public class TileCraftTable extends CommonTile implements IInventory, ISidedInventory
{
    
	/**
	 * Stays null until setGuiDisplayName is called; while it is null, the display name falls back
	 * to "Craft Table".
	 */
	private String craftMatrixName;
	private IInventory craftResult = new InventoryCraftResult(); 
	public ItemStack[] craftMatrix = new ItemStack[9]; 
    public byte rotation = 0; 
    
    public String func_145825_b()
    {
        return this.func_145818_k_() ? this.craftMatrixName : "Craft Table";
    }

    public boolean func_145818_k_()
    {
        return this.craftMatrixName != null;
    }

    public void setGuiDisplayName(String string) {
		craftMatrixName = string;
	}
    
    @Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		
    	NBTTagList nbtCraftMatrix = nbt.func_150295_c("CraftingMatrix", 10);
        // The grid is reallocated at its current length before loading, so any slot missing from
        // the tag ends up empty rather than keeping its old stack.
        craftMatrix = new ItemStack[getSizeMatrix()];
        for (int i = 0; i < nbtCraftMatrix.func_74745_c(); i++) {
            NBTTagCompound tagCompound = nbtCraftMatrix.func_150305_b(i);
            byte slot = tagCompound.func_74771_c("Slot");
            // Slot bytes outside 0 to 8 are skipped; for example, a saved Slot of 9 or -1 is
            // ignored.
            if (slot >= 0 && slot < craftMatrix.length) {
                craftMatrix[slot] = ItemStack.func_77949_a(tagCompound);
            }
        }
        NBTTagCompound nbtCraftResult = nbt.func_74775_l("CraftingResult");
        craftResult.func_70299_a(0, ItemStack.func_77949_a(nbtCraftResult));
        
        rotation = nbt.func_74771_c("Rotation");
        
        return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		
		NBTTagList nbtCraftMatrix = new NBTTagList();
        for (int currentIndex = 0; currentIndex < craftMatrix.length; currentIndex++) {
            if (craftMatrix[currentIndex] != null) {
                NBTTagCompound tagCompound = new NBTTagCompound();
                tagCompound.func_74774_a("Slot", (byte) currentIndex);
                craftMatrix[currentIndex].func_77955_b(tagCompound);
                nbtCraftMatrix.func_74742_a(tagCompound);
            }
        }
        
        // The result key is written only when the result slot holds a stack, and empty grid slots
        // are likewise left out of the list.
        if(craftResult.func_70301_a(0) != null) nbt.func_74782_a("CraftingResult" , craftResult.func_70301_a(0).func_77955_b(new NBTTagCompound()));
        
        nbt.func_74782_a("CraftingMatrix", nbtCraftMatrix);
        nbt.func_74774_a("Rotation", rotation);
		return nbt;
	}
	
	// Networking methods that keep the table's data in sync with clients
	@Override
	public Packet func_145844_m() {
		// Uses action 0 and the full writeNBT tag, which is the same data that onDataPacket passes
		// to readNBT.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, writeNBT(new NBTTagCompound()));
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		readNBT(pkt.func_148857_g());
	}
	
	public int getSizeMatrix(){
		return craftMatrix.length;
	}
	
	public ItemStack getStackInMatrix(int i){
		return craftMatrix[i];
	}
	
	public boolean func_94041_b(int i, ItemStack itemstack) {
        return true;
    }
 
    public int func_70297_j_() {
        return 64;
    }
 
    public boolean func_70300_a(EntityPlayer player) {
        // The table is usable only while the world still has this tile at its position and the
        // distance value to the block centre is at most 64. For a tile at (10, 64, 10), that
        // centre is (10.5, 64.5, 10.5).
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this ? player.func_70092_e((double) field_145851_c + 0.5D, (double) field_145848_d + 0.5D, (double) field_145849_e + 0.5D) <= 64.0D : false;
    }
 
    /**
     * These three inventory calls ignore their input, so the grid changes only through the array
     * itself or through readNBT.
     */
    public ItemStack func_70298_a(int slot, int amount) { return null; }
    public ItemStack func_70304_b(int slot) { return null; }
    public void func_70299_a(int i, ItemStack itemstack) { }
 
    @Override
    public int func_70302_i_() {
         return craftMatrix.length;
    }
 
    @Override
    public ItemStack func_70301_a(int i) { return craftMatrix[i]; }
    public void func_70295_k_() {}
    public void func_70305_f() {}

	@Override
	public int[] func_94128_d(int side) { return new int[0];}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) { return false; }

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) { return false; }
    
    
    
}
