/*
 * Defines a colored candle block that exists as two block instances, lit and unlit, each carrying
 * the same COLOR property so that swapping between them keeps the dye. Lighting and dousing post a
 * cancellable CandleEvent on the server and, if it is not cancelled, replace the state with the
 * matching state of the other instance. Lit candles can go out on random ticks, ignite living
 * entities that touch them, spread fire and show smoke and flame particles. Color is stored as
 * metadata, which doubles as the item damage used for placement, drops and pickup.
 */
package nmd.primal.magnum.common.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.api.interfaces.types.IColor;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractBlock;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.events.CandleEvent;
import nmd.primal.magnum.common.MagnumOpus;

public class Candle extends AbstractBlock implements IColor, ILit, IPickup {

    /**
     * Selection box of 0.15 by 0.15 centered on the block (0.425 to 0.575) and 0.52 tall.
     */
    protected static final AxisAlignedBB AABB_CANDLE = new AxisAlignedBB(0.425, 0, 0.425, 0.575, 0.52, 0.575);

    /**
     * Passed to PrimalAPI.randomCheckFail for the chance that touching a lit candle sets an entity
     * burning.
     */
    private int burn_rate;
    /**
     * Fixed per instance, so lit and unlit candles are distinct blocks rather than a state
     * property.
     */
    private boolean is_lit;

    public Candle(boolean is_lit) {
        super(Material.field_151594_q);
        this.func_149672_a(SoundType.field_185854_g);
        this.func_149711_c(0.1F);
        // Random ticks and light follow is_lit; the light factor 0.9375F of full brightness
        // applies only to the lit instance.
        this.func_149675_a(is_lit);
        this.func_149715_a(is_lit ? 0.9375F : 0.0F);
        this.is_lit = is_lit;
        this.burn_rate = 800;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return AABB_CANDLE;
    }

    /**
     * Collision uses the inherited shared box rather than AABB_CANDLE, so it differs from the
     * selection shape.
     */
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state) {
        return is_lit;
    }

    public boolean doLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {

        // The client reports success without posting the event; the real change happens on the
        // server.
        if (world.field_72995_K) {
            return true;
        }

        CandleEvent.Lite event = new CandleEvent.Lite(world, pos, entity);

        // A cancelled event leaves the block untouched and returns false.
        if (!MinecraftForge.EVENT_BUS.post(event)) {

            // The lit state keeps the color because getLitState rebuilds it from this state's
            // damage value; smoke and sound play only if the state change succeeded.
            if (world.func_180501_a(pos, this.getLitState(state), 2)) {
                FireHelper.makeSmoke(world, pos, 16);
                FXHelper.soundFireAmbient(world, pos, 1.0f);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {

        if (world.field_72995_K) {
            return true;
        }

        // Mirrors doLite, swapping to the unlit instance instead.
        CandleEvent.Douse event = new CandleEvent.Douse(world, pos, entity);

        if (!MinecraftForge.EVENT_BUS.post(event)) {

            if (world.func_180501_a(pos, this.getUnLitState(state), 2)) {
                FireHelper.makeSmoke(world, pos, 16);
                FXHelper.soundFireExtinguish(world, pos, 1.0f);
                return true;
            }
        }
        return false;

    }

    /**
     * Goes through func_180651_a, which returns getMetaData(state), and converts that number back
     * to a dye color on the CANDLE_LIT default state.
     */
    public IBlockState getLitState(IBlockState state) {
        return MagnumAPI.Blocks.CANDLE_LIT.func_176223_P().func_177226_a(IColor.COLOR, EnumDyeColor.func_176764_b(this.func_180651_a(state)));
    }

    public IBlockState getUnLitState(IBlockState state) {
        return MagnumAPI.Blocks.CANDLE.func_176223_P().func_177226_a(IColor.COLOR, EnumDyeColor.func_176764_b(this.func_180651_a(state)));
    }

    public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand) {

        if (world.field_72995_K) {
            return true;
        }

        // The item is given only after the replacement block was set, with damage equal to the
        // color metadata so the color survives the pickup.
        if (world.func_175656_a(pos, this.getReplacementBlock(world, pos, state))) {
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(this, 1, this.func_176201_c(state)));
            return true;
        }

        return false;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return is_lit ? 20 : 0;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // Ignition needs the candle lit, the random check to fail, both entity checks to be false
        // and the entity to be living; the fire lasts 2.
        if (is_lit && PrimalAPI.randomCheckFail(this.burn_rate) && !entity.func_70026_G() && !entity.func_70045_F() && entity instanceof EntityLivingBase) {
            entity.func_70015_d(2);
        }
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.DESTROY;
    }

    @Override
    public void func_176224_k(World world, BlockPos pos) {
        PrimalCore.LOGGER.info("candle getting rain");
    }

    /**
     * Reached only on instances whose random ticks were enabled in the constructor; each tick may
     * douse the candle with no entity.
     */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {

        if (world.field_72995_K) {
            return;
        }

        if (PrimalAPI.randomCheckFail(this.getTorchLifeSpan(world, pos))) {
            this.doExtinguish(world, pos, state, EnumFacing.UP, null);
        }
    }

    /**
     * Example with TORCH_LIFESPAN 100: if the world check at pos is true the result is 100, or 200
     * when canSnowAtBody also holds; otherwise it is 400 when TORCHES_DIE is set, else 0. A base
     * of 0 or less always gives 0.
     */
    public int getTorchLifeSpan(World world, BlockPos pos) {

        int base_life_span = ModConfig.Lighting.TORCH_LIFESPAN;
        int life_span = 0;

        if (base_life_span > 0) {
            if (world.func_175727_C(pos)) {
                life_span = base_life_span;
                if (world.canSnowAtBody(pos, false)) {
                    life_span *= 2;
                }
            } else if (ModConfig.Lighting.TORCHES_DIE) {
                life_span = (base_life_span * 4);
            }
        }

        return life_span;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return this.canPlaceOn(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {

        if (world.field_72995_K) {
            return;
        }

        // checkForDrop repeats the support test, drops the block's items and clears the position
        // before the second removal call.
        if (!this.canPlaceOn(world, pos)) {
            checkForDrop(world, pos, state);
            world.func_175655_b(pos, false);
        }
    }

    /**
     * Support comes from the block below having a solid top side or allowing a torch on top.
     */
    private boolean canPlaceOn(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos.func_177977_b());
        return state.isSideSolid(world, pos.func_177977_b(), EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos.func_177977_b());
    }

    private boolean checkForDrop(World world, BlockPos pos, IBlockState state) {
        if (!canPlaceOn(world, pos)) {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
            return false;
        }
        return true;
    }

    @Override
    public boolean func_149686_d(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState iBlockState) {
        return false;
    }

    /**
     * Particles start at the block's horizontal center and 0.7 up, above the 0.52 tall box; the
     * smoke type depends on the world check at pos.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {

        if (is_lit) {

            EnumParticleTypes smoke = world.func_175727_C(pos) ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;

            double d0 = (double) pos.func_177958_n() + 0.5D;
            double d1 = (double) pos.func_177956_o() + 0.7D;
            double d2 = (double) pos.func_177952_p() + 0.5D;

            world.func_175688_a(smoke, d0, d1, d2, 0.0D, 0.0D, 0.0D);
            MagnumOpus.PROXY.spawnParticle(MagnumAPI.Particles.CANDLE_FLAME, world, d0, d1, d2, 0, 0, 0);
        }
    }

    /**
     * The held stack's damage becomes the color, so placement assumes candle items carry color
     * metadata.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P().func_177226_a(this.COLOR, EnumDyeColor.func_176764_b((placer.func_184586_b(hand).func_77952_i())));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        this.getTypes(new ItemStack(this).func_77973_b(), tab, list);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Both instances drop the unlit candle's item, so a lit candle never drops as lit.
        return Item.func_150898_a(getUnLitState(state).func_177230_c());
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return this.getMetaData(state);
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return this.getMapColor(state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, COLOR);
    }

    /**
     * Metadata and color map one to one through EnumDyeColor; func_176201_c is the inverse.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(this.COLOR, EnumDyeColor.func_176764_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(this.COLOR).func_176765_a();
    }
}
