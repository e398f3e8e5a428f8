/*
 * Keeps a work table's state: a 9-slot craft matrix, 18 storage slots, the craftResult inventory
 * and a rotation byte. writeNBT saves all of these and readNBT restores them. The update packet
 * carries the same writeNBT output, and onDataPacket feeds it back through readNBT, so saved data
 * and packets use one format. The IInventory methods read and write only craftStorage. The matrix
 * is reached through getStackInMatrix or the public array. Side access reports no slots, while the
 * insert and extract checks answer per slot and side.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

public class TileWorkTable extends CommonTile implements IInventory, ISidedInventory {
 
    // ****** Standard Inventory Block Code ********
    private String craftMatrixName;
    /**
     * Returns craftMatrixName once func_145818_k_ finds it non-null, otherwise the fixed "Work
     * Table".
     */
    @Override
    public String func_145825_b() { 
        return this.func_145818_k_() ? this.craftMatrixName : "Work Table";
    }
    @Override
    public boolean func_145818_k_() {
        return this.craftMatrixName != null;
    }
    /**
     * Passing null restores the default name.
     */
    public void setGuiDisplayName(String name) {
        this.craftMatrixName = name;
    }

    // Read / Write NBT Data
    // ******* Slots ******* 
    public IInventory craftResult = new InventoryCraftResult();
    /**
     * readNBT rebuilds this array at its current length, so resizing it here also resizes what is
     * restored from saved data.
     */
    public ItemStack[] craftMatrix = new ItemStack[9];
    /**
     * The only array that func_70301_a, func_70299_a and the other IInventory slot methods touch.
     */
    public ItemStack[] craftStorage = new ItemStack[18];
    /**
     * Saved and restored as a single byte under "Rotation"; nothing else in this class reads it.
     */
    public byte rotation = 0;

    @Override
    public NBTTagCompound readNBT(NBTTagCompound nbt)
    {
        //CraftMatrix
        NBTTagList nbtCraftMatrix = nbt.func_150295_c("CraftingMatrix", 10);
        // getSizeMatrix runs before the assignment, so the new array keeps the old length of 9.
        // Slots with no saved entry end up null instead of keeping stale stacks.
        this.craftMatrix = new ItemStack[this.getSizeMatrix()];
        for (int i = 0; i < nbtCraftMatrix.func_74745_c(); i++)
        {
            NBTTagCompound tagCompound = nbtCraftMatrix.func_150305_b(i);
            byte slot = tagCompound.func_74771_c("Slot");
            // An entry whose stored slot is negative or too large, such as slot 12 in a 9-slot
            // matrix, is skipped instead of throwing.
            if (slot >= 0 && slot < this.craftMatrix.length)
            {
                this.craftMatrix[slot] = ItemStack.func_77949_a(tagCompound);
            }
        }
        //CraftStorage
        NBTTagList nbtCraftStorage = nbt.func_150295_c("CraftingStorage", 10);
        // Same rebuild as the matrix: 18 fresh empty slots, then the saved entries fill in.
        this.craftStorage = new ItemStack[this.getSizeStorage()];
        for (int i = 0; i < nbtCraftStorage.func_74745_c(); i++)
        {
            NBTTagCompound tagCompound = nbtCraftStorage.func_150305_b(i);
            byte slot = tagCompound.func_74771_c("Slot");
            if (slot >= 0 && slot < this.craftStorage.length)
            {
                this.craftStorage[slot] = ItemStack.func_77949_a(tagCompound);
            }
        }
        //CraftResult
        NBTTagCompound nbtCraftResult = nbt.func_74775_l("CraftingResult");
        // The stack goes back into slot 0 of craftResult, the only slot writeNBT saves from it.
        this.craftResult.func_70299_a(0, ItemStack.func_77949_a(nbtCraftResult));
        //Rotation
        this.rotation = nbt.func_74771_c("Rotation");
        // Returns the same compound it was given.
        return nbt;
    }

    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        //CraftMatrix
        NBTTagList nbtCraftMatrix = new NBTTagList();
        // Only occupied slots are written, each tagged with its index as a byte. Indices reach 8
        // here and 17 for storage, well inside byte range.
        for (int currentIndex = 0; currentIndex < this.craftMatrix.length; ++currentIndex)
        {
            if (this.craftMatrix[currentIndex] != null)
            {
                NBTTagCompound tagCompound = new NBTTagCompound();
                tagCompound.func_74774_a("Slot", (byte) currentIndex);
                this.craftMatrix[currentIndex].func_77955_b(tagCompound);
                nbtCraftMatrix.func_74742_a(tagCompound);
            }
        }
        //CraftStorage
        NBTTagList nbtCraftStorage = new NBTTagList();
        for (int currentIndex = 0; currentIndex < this.craftStorage.length; ++currentIndex)
        {
            if (this.craftStorage[currentIndex] != null)
            {
                NBTTagCompound tagCompound = new NBTTagCompound();
                tagCompound.func_74774_a("Slot", (byte) currentIndex);
                this.craftStorage[currentIndex].func_77955_b(tagCompound);
                nbtCraftStorage.func_74742_a(tagCompound);
            }
        }
        //CraftResult
        if (this.craftResult.func_70301_a(0) != null)
        {
            // Written only when slot 0 holds a stack, so an empty result leaves no
            // "CraftingResult" key.
            nbt.func_74782_a("CraftingResult", this.craftResult.func_70301_a(0).func_77955_b(new NBTTagCompound()));
        }
        nbt.func_74782_a("CraftingMatrix", nbtCraftMatrix);
        nbt.func_74782_a("CraftingStorage", nbtCraftStorage);
        nbt.func_74774_a("Rotation", rotation);
        return nbt;
    }
    
    @Override
    public Packet func_145844_m() {
        // Packs the whole writeNBT output with this tile's coordinates and 0 as the fourth
        // argument; onDataPacket unpacks it on arrival.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, 
                this.writeNBT(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Replaces matrix, storage, result and rotation with the packet's copy, using the same
        // path as loading saved data.
        this.readNBT(pkt.func_148857_g());
    }
    
    
    // CraftMatrix Methods
    public int getSizeMatrix() { return this.craftMatrix.length; }  
    public int getSizeStorage() { return this.craftStorage.length; }  
    /**
     * No bounds check: an index outside 0..8 here, or 0..17 for storage, throws
     * ArrayIndexOutOfBoundsException.
     */
    public ItemStack getStackInMatrix(int slot) { return this.craftMatrix[slot]; }
    public ItemStack getStackInStorage(int slot) { return this.craftStorage[slot]; }

    /**
     * Accepts any stack in any slot, and func_102007_a defers to this, so the side insertion check
     * passes too.
     */
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
    
    // Mandatory Methods  default code
    
    // Defaults    
    @Override
    public int func_70297_j_() { return 64; }
    
    // Slot Management
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // True only while the world still holds this same tile at its position and the player's
        // func_70092_e value to the block centre (each coordinate +0.5) is at most 64.
        return field_145850_b.func_147438_o(
                this.field_145851_c, this.field_145848_d, this.field_145849_e) == this 
                    && player.func_70092_e(
                            this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64D;
    }
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack itemStack = this.func_70301_a(slot);
        if (itemStack != null) {
            // Example with 10 items in the slot: amount 20 clears the slot and returns all 10.
            // Amount 3 takes the split branch and returns the stack func_77979_a(3) gives back.
            if (itemStack.field_77994_a <= amount) {
                this.func_70299_a(slot, null);
            } else {
                itemStack = itemStack.func_77979_a(amount);
                if (itemStack.field_77994_a == 0) {
                    this.func_70299_a(slot, null);
                }
            }
        }
        return itemStack;
    }
    @Override
    public ItemStack func_70304_b(int slot) {
        // Empties the storage slot and returns what was there, or null for an empty slot. It does
        // not go through func_70299_a, so no clamping or func_70296_d call happens here.
        if (this.craftStorage[slot] != null) {
            ItemStack itemStack = this.craftStorage[slot];
            this.craftStorage[slot] = null;
            return itemStack;
        } else {
            return null;
        }
    }
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.craftStorage[slot] = stack;
        // The clamp runs after storing, but on the same object, so the stored stack is capped as
        // well. A stack of 80 becomes 64, the value of func_70297_j_. The caller's stack is
        // changed in place.
        if (stack != null && stack.field_77994_a > func_70297_j_()) { stack.field_77994_a = func_70297_j_(); }
        this.func_70296_d();
    }
    
    /**
     * Reports 18, the storage size; matrix slots are not counted.
     */
    @Override
    public int func_70302_i_() { return this.craftStorage.length; }
    @Override
    public ItemStack func_70301_a(int slot) { return this.craftStorage[slot]; }

    
    // ***** ISided Inventory Block Code *******
    public int[] func_94128_d(int side) { return new int[0]; }
    public boolean func_102007_a(int slot, ItemStack stack, int side) { return this.func_94041_b(slot, stack); }
    
    // only pull bucket out if pulled from bottom and is bucket if applicable
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        // Refuses only when side is 0, slot is 1 and the stack is not an ItemBucket. For example,
        // side 0, slot 1 and a stone stack gives false. Any other side or slot returns true before
        // the stack is looked at.
        return side != 0 || slot != 1 || (stack.func_77973_b() instanceof ItemBucket);
    }
    
    // Unused methods
    @Override
    public void func_70295_k_() {}
    @Override
    public void func_70305_f() {}
    
}
// END OF CLASS
