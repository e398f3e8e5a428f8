/*
 * A dirt-like block whose tile entity holds one stored stack. When the block is broken on the
 * server, a copy of that stack is thrown out as an item entity, alongside the block's normal drops
 * of bituminous clumps. HearthStone places this block and fills its tile with putStack, so the
 * stored item is recovered only by breaking it. Pistons destroy it, and silk touch does not apply.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.tiles.TileBitumenReduction;

public class BitumenReduction extends CommonBlockContainer {

    private Random rand = new Random();

    public BitumenReduction(float hardness, float resistance, String name) {
        super(Material.field_151578_c, hardness, resistance, name, true);
        func_149672_a(field_149767_g);
        setHarvestLevel("shovel", 1);
        // Visual and selection height is 0.88, but the collision box below is a full cube, so
        // entities stand at the top edge.
        func_149676_a(0.0F,0.0F,0.0F,1.0F,0.88F,1.0F);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + 0, y + 0, z + 0, x + 1, y + 1, z + 1);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileBitumenReduction();
    }

    /**
     * Reads the live tile entity, not saved data; does nothing on the client or when the tile or
     * its stack is null.
     */
    public void getOutputFromNBT(World world, int x, int y, int z) {

        if(!world.field_72995_K) {

            TileBitumenReduction tileBitumenReduction = (TileBitumenReduction) world.func_147438_o(x, y, z);
            if (tileBitumenReduction != null) {

            ItemStack stack1 = tileBitumenReduction.getStack();
                if (stack1 != null) {
                    float f = 0.7F;
                    // With f = 0.7 the offsets fall between 0.15 and 0.85 for x and z and between
                    // 0.66 and 1.36 for y, so the item appears around the upper middle of the
                    // block.
                    double d0 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                    double d1 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.2D + 0.6D;
                    double d2 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                    // A copy is spawned so the entity does not share the stack object the tile
                    // holds.
                    ItemStack stack2 = stack1.func_77946_l();
                    EntityItem entityitem = new EntityItem(world, (double) x + d0, (double) y + d1, (double) z + d2, stack2);
                    // A pickup delay of 10 ticks keeps a nearby player from collecting it
                    // instantly.
                    entityitem.field_145804_b = 10;
                    world.func_72838_d(entityitem);
                }
            }
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // Must run before super, which removes the tile entity; called afterwards, the lookup
        // would find no stored stack.
        getOutputFromNBT(world, x, y, z);
        super.func_149749_a(world, x, y, z, block, meta);

    }

    @Override
    public int func_149656_h() {
        return 1;
    }

    @Override
    protected boolean func_149700_E() {
        return false;
    }

    @Override
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // func_149650_a always returns bituminousClump, which is not this block's own item, so
        // breaking yields 1 + nextInt(5), that is 1 to 5 experience.
        return this.func_149650_a(meta, this.rand, fortune) != Item.func_150898_a(this) ? 1 + this.rand.nextInt(5) : 0;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // The item the block breaks into, which the experience check above compares.
        return ModItems.bituminousClump;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Between 2 and 5 clumps (2 + nextInt(4)), independent of fortune and of the stored stack.
        drops.add(new ItemStack(ModItems.bituminousClump, 2 + world.field_73012_v.nextInt(4), 0));

        return drops;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister icon) {
        this.field_149761_L = icon.func_94245_a("nmd:bitumenReduction");
    }
}
