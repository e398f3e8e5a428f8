package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockPistonBase;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Piston block with this mod's own textures; the sticky flag sets the piston behaviour and
 * picks which top texture is loaded.
 */
public class NetherPistonBase extends BlockPistonBase 
{
    private final boolean isSticky;
    @SideOnly(Side.CLIENT)
    public IIcon field_150081_b;
    @SideOnly(Side.CLIENT)
    public IIcon field_150083_M;
    @SideOnly(Side.CLIENT)
    public IIcon field_150084_N;
    
    public NetherPistonBase(String name, Boolean sticky)
    {
        // The base is built with the given sticky flag; isSticky also picks the top texture.
        super(sticky);
        this.func_149663_c(name);
        this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
        this.isSticky = sticky;
        GameRegistry.registerBlock(this, name);
    }
    
    /**
     * Returns the icon for the piston's top face
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_150073_e()
    {
        return this.field_150084_N;
    }
    
    /**
     * Returns the appropriate icon
     */
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {

        int facing = this.func_150076_b(meta);
        // A facing above 5 falls back to the top icon. The front shows the top icon only while
        // func_150075_c is false for the meta and the bounds span the full cube, otherwise the
        // inner icon. The opposite face gets the bottom icon and all others the side icon.
        return facing > 5 ? this.field_150084_N : (side == facing ? (!this.func_150075_c(meta) && this.field_149759_B <= 0.0D && this.field_149760_C <= 0.0D && this.field_149754_D <= 0.0D && this.field_149755_E >= 1.0D && this.field_149756_F >= 1.0D && this.field_149757_G >= 1.0D ? this.field_150084_N : this.field_150081_b) : (side == Facing.field_71588_a[facing] ? this.field_150083_M : this.field_149761_L));
    }
    

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        // These fields must be filled here before func_149691_a can return them.
        this.field_149761_L = icon.func_94245_a("nether_piston_side");
        this.field_150084_N = icon.func_94245_a(isSticky ? "nether_piston_top_sticky" : "nether_piston_top_normal");
        this.field_150081_b = icon.func_94245_a("nether_piston_inner");
        this.field_150083_M = icon.func_94245_a("nether_piston_bottom");
    }
}
