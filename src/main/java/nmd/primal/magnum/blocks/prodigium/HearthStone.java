/*
 * A stone hearth that keeps a heat level in a TileHearthStone and uses its metadata as a lit state
 * (0 cold, 1 lit). Random ticks in func_149674_a raise or lower the heat, depending on whether
 * there is a heat source below and whether the top is exposed to weather, and switch the metadata
 * when the heat crosses 10. Item entities touching a lit hearth drive three crafts: enough salt
 * turns bitumen above into boiling bitumen, boiling bitumen turns a lone recipe item into a
 * BitumenReduction block, and otherwise the hearthCrafting map converts items one at a time. The
 * metadata also sets light, fire spread, textures and client particles.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModRegistries;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.tiles.TileBitumenReduction;
import nmd.primal.magnum.tiles.TileHearthStone;

public class HearthStone extends CommonBlockContainer {

    public HearthStone(String name) {
        super(Material.field_151576_e, 3.6f, 9f, name, true);
        func_149672_a(Block.field_149777_j);
        setHarvestLevel("pickaxe", 2);
        // Random ticks are required, because the heat meter in func_149674_a only runs through
        // them.
        func_149675_a(true);
        GameRegistry.registerBlock(this, name);
    }

    //== TILE ===
    //===========
    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new TileHearthStone();
    }

    /**
     * Returns 0 for any position without a TileHearthStone, so callers can probe any block without
     * a type check.
     */
    public static int getHeatLevel(World world, int x, int y, int z) {

        TileEntity tile = world.func_147438_o(x, y, z);

        if(tile != null && tile instanceof TileHearthStone)
            return ((TileHearthStone)tile).getHeatLevel();

        return 0;
    }

    //== CRAFTING ===
    //===============

    public static void registerHearthRecipe(Item in, Item out) {

        ModRegistries.hearthCrafting.put(in, out);
    }

    public static void registerBitumenRecipe(Item in, Item out) {

        ModRegistries.bitumentCrafting.put(in, out);
    }

    private void craftHearthRecipe(World world, EntityItem inEntity) {

        // The lookup uses only the Item, so the stack's metadata and NBT do not affect which
        // output is chosen.
        Item out = ModRegistries.hearthCrafting.get(inEntity.func_92059_d().func_77973_b());

        if (out != null) {

            int x = MathHelper.func_76128_c(inEntity.field_70165_t);
            int y = MathHelper.func_76128_c(inEntity.field_70163_u);
            int z = MathHelper.func_76128_c(inEntity.field_70161_v);

            // Crafts only when the block under the item's floored position reports heat above 10;
            // any position without a hearth tile reads 0 and blocks the craft.
            if (getHeatLevel(world, x, y - 1, z) > 10) {

                // Each successful call takes one input and spawns one output at the input's
                // position, so a stack of 8 needs 8 successful rolls.
                --inEntity.func_92059_d().field_77994_a;
                ModUtils.makeSmokeInAvailableAir(world, x, y + 1, z);
                world.func_72838_d(new EntityItem(world, inEntity.field_70165_t, inEntity.field_70163_u, inEntity.field_70161_v, new ItemStack(out)));
            }
        }
    }

    private void craftBitumenRecipe(World world, int x, int y, int z, EntityItem inEntity) {

        Item out = ModRegistries.bitumentCrafting.get(inEntity.func_92059_d().func_77973_b());

        if (out != null) {

            // Only a lone item converts; a stack of two or more is left untouched.
            if (inEntity.func_92059_d().field_77994_a == 1) {

                inEntity.func_70106_y();
                ModUtils.makeSmokeInAvailableAir(world, x, y + 1, z);
                // Replaces the boiling bitumen above with a BitumenReduction block and fills its
                // tile with one mummified pig leather, which that block drops again when broken.
                // The cast relies on the new block having created a TileBitumenReduction.
                world.func_147465_d(x, y + 1, z, ModBlocks.bitumenReduction, 0, 2);
                TileBitumenReduction bitumen = (TileBitumenReduction) world.func_147438_o(x, y + 1, z);
                bitumen.putStack(new ItemStack(ModItems.pigLeatherMummified, 1));
            }
        }
    }

    //== BOILING ===
    //==============
    private void boilFluid(World world, int x, int y, int z, int meta, Block boil) {

        ModUtils.debugLogger(3, "hearthstone", " boil fluid:" + boil + "@" + x + "x" + y + "x" + z);
        // Pitch is 2.6 plus the difference of two random floats times 0.8, so it ranges from about
        // 1.8 to 3.4.
        world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
        // The caller passes the fluid's current metadata, so the replacement block keeps it.
        world.func_147465_d(x, y, z, boil, meta, 2);
        ModUtils.makeSmokeInAvailableAir(world, x, y, z);
    }

    //== HEAT  METER ===
    //==================
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {

        // Heat is server state; the client never changes it here.
        if(world.field_72995_K)
            return;

        TileHearthStone tile = (TileHearthStone)world.func_147438_o(x, y, z);
        boolean weather = ModUtils.isExposedToWeather(world, x, y + 1, z);
        boolean source = ModUtils.isHeatSource(world, x, y - 1, z);

        // exposed to weather: slower with a heat source below, faster without one
        int rate = (source && weather) ? 3200 : (!source && weather) ? 800 : 1600;

        // Each random tick passes with a chance of 1 in rate, for example 1 in 800 when exposed
        // with no source below.
        if (MagnumOpus.random.nextInt(rate) == 0) {

            Block above = world.func_147439_a(x, y + 1, z);

            int meta = world.func_72805_g(x, y, z);
            int heat = tile.getHeatLevel();

            // limit is the heat at which the hearth lights and below which it goes out; buff is
            // the ceiling the heat can reach while lit.
            int buff = 25;
            int limit = 10;

            ModUtils.debugLogger(2, "hearthstone", "meta: " + meta + ", heat: " + heat + ", rate: " + rate + ", source: " + source);

            switch (meta) {

                case 0:

                    if (source) {

                        // Heat climbs by one per successful tick up to 10; the next successful
                        // tick at 10 sets metadata 1 instead of raising the heat further.
                        if (heat < limit) {

                            ModUtils.debugLogger(2, "hearthstone", "incrementing heat: " + heat);
                            ++heat;
                            tile.setHeatlevel(heat);

                        } else {

                            ++meta;
                            world.func_72921_c(x, y, z, meta, 2);
                        }

                    } else {

                        // With no source below, a cold hearth loses one heat per successful tick
                        // and stops at 0.
                        if (heat > 0) {

                            ModUtils.debugLogger(2, "hearthstone", "decreasing heat: " + heat);
                            --heat;
                            tile.setHeatlevel(heat);
                        }
                    }

                    break;

                case 1:

                    if(source) {

                        // While lit and over a source, heat builds a reserve from 10 up to 25,
                        // which delays going out once the source is removed.
                        if (heat < buff) {

                            ModUtils.debugLogger(2, "hearthstone", "is hot, buffering heat: " + heat);
                            ++heat;
                            tile.setHeatlevel(heat);
                        }
                    } else {

                        // Without a source the reserve drains by one per successful tick, and at
                        // 10 or below the metadata falls back to 0. Example: from heat 25 it takes
                        // 15 ticks to reach 10, and the hearth goes cold on the 16th.
                        if (heat > limit) {

                            ModUtils.debugLogger(2, "hearthstone", "decreasing heat: " + heat);
                            --heat;
                            tile.setHeatlevel(heat);

                        } else {

                            --meta;
                            world.func_72921_c(x, y, z, meta, 2);
                        }

                        // Each successful tick without a source also cools boiling bitumen above
                        // back to plain bitumen.
                        if (above.equals(ModFluids.bitumenBoilingBlock))
                            boilFluid(world, x, y + 1, z, world.func_72805_g(x, y + 1, z), ModFluids.bitumenBlock);
                    }

                    break;
            }
        }
    }

    //== CRAFTING TICKER ===
    //======================
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity){

        // Crafting is server-only, so item spawning and block changes happen there.
        if (world.field_72995_K) return;

        Block above = world.func_147439_a(x, y + 1, z);
        boolean weather = ModUtils.isExposedToWeather(world, x, y + 1, z);
        // Weather exposure halves the crafting chance: 1 in 1600 when exposed, 1 in 800 when
        // sheltered.
        int rate = weather ? 1600 : 800;
        // Metadata above 0 means lit; cold hearths and entities that are not items are ignored
        // below.
        int meta = world.func_72805_g(x, y, z);

        // entity condition
        if (meta > 0 && entity instanceof EntityItem) {

            EntityItem itemEntity = (EntityItem) entity;

            // salts bring the bitumen above to a boil
            if (above.equals(ModFluids.bitumenBlock)) {

                // A fixed 1 in 800 chance per contact call, regardless of weather.
                if (world.field_73012_v.nextInt(800) == 0) {

                    // Needs at least 16 netjry salt, or at least 32 fire or void salt, in one
                    // entity; the whole entity is consumed, not just the threshold amount.
                    if((itemEntity.func_92059_d().func_77973_b().equals(ModItems.saltNetjry) && itemEntity.func_92059_d().field_77994_a >= 16)
                            || (itemEntity.func_92059_d().func_77973_b().equals(ModItems.saltFire) && itemEntity.func_92059_d().field_77994_a >= 32)
                            || (itemEntity.func_92059_d().func_77973_b().equals(ModItems.saltVoid) && itemEntity.func_92059_d().field_77994_a >= 32)){

                        itemEntity.func_70106_y();
                        boilFluid(world, x, y + 1, z, world.func_72805_g(x, y + 1, z), ModFluids.bitumenBoilingBlock);
                    }
                }
            } else if (above.equals(ModFluids.bitumenBoilingBlock)){

                // bitumen crafting
                if (world.field_73012_v.nextInt(rate * 2) == 0) {
                    // Uses double the rate, so 1 in 3200 when exposed or 1 in 1600 when sheltered.
                    craftBitumenRecipe(world, x, y, z, itemEntity);
                }

            } else if (world.field_73012_v.nextInt(rate) == 0) {

                // hearthstone crafting
                craftHearthRecipe(world, itemEntity);
            }
        }
    }

    @Override
    public int getLightValue(IBlockAccess world, int x, int y, int z) {

        int meta = world.func_72805_g(x, y, z);
        // Metadata 0 gives no light, 1 gives 10, and any value above 1 gives 15.
        return meta < 1 ? meta : meta > 1 ? 15 : 10;
    }

    public boolean isBurning(IBlockAccess world, int x, int y, int z) {

        // Counts as burning only while lit and with air directly above.
        return world.func_72805_g(x, y, z) > 0 && world.func_147437_c(x, y + 1, z);
    }

    public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {

        // A lit hearth with a non-liquid block above spreads fire at 260; otherwise 0, so any
        // liquid above suppresses spread.
        return world.func_72805_g(x, y, z) > 0 && !world.func_147439_a(x, y + 1, z).func_149688_o().func_76224_d() ? 260 : 0;
    }
    @Override
    public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
        return false;
    }
    public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face)  {
        return 0;
    }
    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return false;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        float f = 0.125F;
        // The collision top is at y + 0.875, so items resting on the hearth sit below its
        // full-height visual top.
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // Always drops the plain hearth stone item, so the heat stored in the tile is lost when
        // the block is broken.
        return Item.func_150898_a(ModBlocks.hearthStone);
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(ModBlocks.hearthStone);
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] iconArray;

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Metadata 0 and 1 have their own stage texture; any higher value shares stage 2.
        return meta < 2 ? iconArray[meta] : iconArray[2];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon) {
        iconArray = new IIcon[3];
        for (int i = 0; i < iconArray.length; i++) {
            // Textures are nmd:<name>_stage_0 to _stage_2, with the 'tile.' prefix of the
            // unlocalized name removed by substring(5).
            iconArray[i] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_stage_" + i);
        }
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {

        // Effects show only on a lit hearth that ModUtils.blockIsSurrounded does not report as
        // enclosed.
        if (world.func_72805_g(x, y, z) > 0 && !ModUtils.blockIsSurrounded(world, x, y, z)) {

            Block above = world.func_147439_a(x, y + 1, z);
            Material material = above.func_149688_o();
            float floatX = x + random.nextFloat();
            // Particles spawn at a random point across the top face, up to 0.2 below y + 1.
            float floatY = y + 1 - random.nextFloat() * 0.2F;
            float floatZ = z + random.nextFloat();
            boolean rain = ModUtils.isExposedToWeather(world, x, y + 1, z);
            int interval = rain ? 360 : 620;

            // Weather exposure, or any of four specific materials above, gives cloud particles;
            // water above gives bubbles; anything else gives large smoke.
            if (ModUtils.isExposedToWeather(world, x, y + 1, z) || material.equals(Material.field_151597_y) || material.equals(Material.field_151596_z) || material.equals(Material.field_151588_w) || material.equals(Material.field_151598_x)) {
                world.func_72869_a(
                        "cloud",
                        floatX,
                        floatY,
                        floatZ,
                        0.0,
                        0.0,
                        0.0);

            } else if (material.equals(Material.field_151586_h)) {
                world.func_72869_a(
                        "bubble",
                        floatX,
                        floatY,
                        floatZ,
                        0.0,
                        0.0,
                        0.0);

            } else {

                world.func_72869_a(
                        "largesmoke",
                        floatX,
                        floatY,
                        floatZ,
                        0.0,
                        0.0,
                        0.0);
            }

            // The fizz sound plays with a chance of 1 in 360 when exposed and 1 in 620 when
            // sheltered, at the block's top bound.
            if (random.nextInt(interval) == 0)
                world.func_72980_b(x + random.nextFloat(), y + field_149756_F, z + random.nextFloat(), "random.fizz", 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
        }
        super.func_149734_b(world, x, y, z, random);

    }
}
