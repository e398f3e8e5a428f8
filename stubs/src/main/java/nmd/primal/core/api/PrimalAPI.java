// Stand-in for the primal library's PrimalAPI: the members this project calls. The library's own mod is not
// loaded here, so its blocks, items and materials are plain instances made when first read, named after the field
// (left out of the registries, so they are not kept in saved stacks).
package nmd.primal.core.api;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractBlock;
import nmd.primal.core.common.items.PrimalItem;

public class PrimalAPI {

    /** Debug output, the parts joined; the level is not used here. */
    public static void logger(int level, String... message) {
        PrimalCore.LOGGER.debug(String.join(": ", message));
    }

    /** True one time in n; always true for n of 1 or less. */
    public static boolean randomCheck(int n) {
        return n <= 1 || PrimalCore.RANDOM.nextInt(n) == 0;
    }

    /** True with the given chance, 0 to 1. */
    public static boolean randomCheck(float chance) {
        return PrimalCore.RANDOM.nextFloat() < chance;
    }

    public static boolean randomCheck(double chance) {
        return PrimalCore.RANDOM.nextDouble() < chance;
    }

    /** True one time in n; never true for n of 0 or less, so a span of 0 never runs out. */
    public static boolean randomCheckFail(int n) {
        return n > 0 && PrimalCore.RANDOM.nextInt(n) == 0;
    }

    /** Schedules a tick of the state's block at pos, ticks from now. */
    public static void scheduleBlock(World world, BlockPos pos, IBlockState state, int ticks) {
        world.func_175684_a(pos, state.func_177230_c(), ticks);
    }

    public static class States {
        public static final PropertyBool ACTIVE = PropertyBool.func_177716_a("active");
    }

    public static class Blocks {
        public static final Block TORCH_WOOD = block(new Torch(), "torch_wood");
        public static final Block IGNIS_FATUUS = block(new AbstractBlock(Material.field_151594_q), "ignis_fatuus");

        private static Block block(Block block, String name) {
            block.setRegistryName("primal", name);
            return block.func_149663_c(name);
        }

        /** A wooden torch that may be lit or not, facing as the vanilla torch does. */
        private static class Torch extends AbstractBlock implements ILit {
            Torch() {
                super(Material.field_151594_q);
                this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIT, true).func_177226_a(BlockTorch.field_176596_a, EnumFacing.UP));
            }

            @Override
            protected BlockStateContainer func_180661_e() {
                return new BlockStateContainer(this, LIT, BlockTorch.field_176596_a);
            }

            @Override
            public boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state) {
                return state.func_177229_b(LIT);
            }

            @Override
            public boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
                return world.func_180501_a(pos, state.func_177226_a(LIT, false), 2);
            }
        }
    }

    public static class Items {
        public static final Item FLINT_WORKBLADE = item("flint_workblade");
        public static final Item SHARP_BONE = item("sharp_bone");
        public static final Item GOGGLES_DARK_LENS = item("goggles_dark_lens");
        public static final Item ARROW_PARAFFIN = item("arrow_paraffin");

        private static Item item(String name) {
            Item item = new PrimalItem();
            item.setRegistryName("primal", name);
            return item.func_77655_b(name);
        }
    }

    public static class ArmorMaterials {
        public static final ItemArmor.ArmorMaterial ARMOR_FRAME = EnumHelper.addArmorMaterial("primal_frame", 24, new int[] {2, 5, 4, 2}, 14);
        public static final ItemArmor.ArmorMaterial ARMOR_MUMMIFIED = EnumHelper.addArmorMaterial("primal_mummified", 12, new int[] {1, 3, 2, 1}, 16);
        public static final ItemArmor.ArmorMaterial ARMOR_FLESH = EnumHelper.addArmorMaterial("primal_flesh", 6, new int[] {1, 2, 2, 1}, 12);
        public static final ItemArmor.ArmorMaterial ARMOR_SINUOUS = EnumHelper.addArmorMaterial("primal_sinuous", 20, new int[] {2, 3, 3, 2}, 20);
        public static final ItemArmor.ArmorMaterial ARMOR_VITRIFIED = EnumHelper.addArmorMaterial("primal_vitrified", 30, new int[] {3, 6, 5, 3}, 18);
    }

    public static class ToolMaterials {
        public static final Item.ToolMaterial TOOL_VITRIFIED = EnumHelper.addToolMaterial("primal_vitrified", 2, 500, 6.0F, 2.0F, 14);
    }
}
