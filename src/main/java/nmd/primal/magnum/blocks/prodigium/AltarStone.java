/*
 * A non-opaque altar block that, on the server, now and then passes item entities touching it to
 * AltarCrafting while a player is near. Contact events arrive at func_149670_a, which throttles
 * them at random and then hands the world position and the item to AltarCrafting's ingredient and
 * recipe methods, in that order. Placement is refused next to another altar stone. The top and
 * side textures are derived from the block's unlocalized name.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.crafting.AltarCrafting;

public class AltarStone extends CommonBlock {

    public AltarStone(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(Block.field_149769_e);
        setHarvestLevel("pickaxe", 2);
        func_149713_g(0);
        GameRegistry.registerBlock(this, name);
        // Render and selection bounds are inset 0.06 on each horizontal side and stop just below
        // full height; the collision box is set separately below.
        func_149676_a(0.06F, 0.0F, 0.06F, 0.94F, 0.985F, 0.94F);
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        float f = 0.125F;
        // The collision top sits at y + 0.875, lower than the 0.985 render height, so items rest
        // below the visible top of the block.
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {

        // entity timers and delays
        int interval = 120 + world.field_73012_v.nextInt(60);
        // A fresh interval of 120 to 179 is drawn on every contact call, so each call passes with
        // a chance between 1 in 179 and 1 in 120, and only on the server.
        if(!world.field_72995_K && world.field_73012_v.nextInt(interval) == 0) {

            if (entity instanceof EntityItem && entity.field_70124_G) {

                // only works with a player in range
                if (ModUtils.isPlayerActivated(world, x, y, z, AltarCrafting.playerRange)) {

                    ItemStack stack = ((EntityItem) entity).func_92059_d();
                    // The stack reference is taken before activeIngredients runs, and
                    // registerAltarRecipes then receives that same reference.
                    AltarCrafting.activeIngredients(world, x, y, z, (EntityItem) entity, AltarCrafting.active_ingredients);
                    AltarCrafting.registerAltarRecipes(world, x, y, z, stack);
                }
            }
        }
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        // Returns true only when none of the six neighbours is this block, so two altar stones can
        // never be placed face to face.
        return world.func_147439_a(x - 1, y, z) != this && world.func_147439_a(x + 1, y, z) != this ? (world.func_147439_a(x, y - 1, z) != this && world.func_147439_a(x, y + 1, z) != this ? world.func_147439_a(x, y, z - 1) != this && world.func_147439_a(x, y, z + 1) != this : false) : false;
    }

    /**
     * Empty override: no client display effects for this block.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {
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
    private IIcon iconBottom;
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconSides;

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {

        switch (side) {
            case 0:
                return iconBottom;

            case 1:
                return iconTop;

            default:
                return iconSides;

        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        iconBottom = icon.func_94245_a("nmd:sarsenStone1");
        // func_149739_a carries a 'tile.' prefix that substring(5) strips, so the top and side
        // textures are nmd:<name>_top and nmd:<name>_side; the bottom always uses the fixed sarsen
        // stone texture.
        iconTop = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_top");
        iconSides = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_side");
    }
}
