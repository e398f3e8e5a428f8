/*
 * A debug item whose effect when used on a block depends on the Type it was built with. GOLD_BONE
 * spawns a MadBaby entity just above the clicked block. RED_BONE reports an Altar's charge and
 * sacrifice values to the player in chat. All work happens only when the world is not the client
 * copy, and the use always ends with PASS. The nested Type enum maps each variant to a serialized
 * name and a metadata index through a lookup table that its static block fills once.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.items.PrimalItem;
import nmd.primal.magnum.common.blocks.Altar;
import nmd.primal.magnum.common.entity.living.MadBaby;
import nmd.primal.magnum.common.tiles.TileAltar;

public class DebugItem extends PrimalItem {

    /**
     * Set by the constructor; the block-use handler switches on it to pick an action, and any
     * value without a case does nothing.
     */
    Type type;
    public DebugItem(Type type) {this.type = type;}

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // Adds one gold-coloured line, translated from a localization key, under the item name.
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.info.debug_item"));
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer p, World w, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Everything below runs only on the server copy of the world, so the entity spawn and the
        // chat lines happen once rather than on both sides.
        if(!w.field_72995_K) {

            IBlockState state = w.func_180495_p(pos);
            Block block = state.func_177230_c();

            p.func_184586_b(hand);
            double d0 = 1;

            // Integer block coordinates; the spawn below offsets them to the centre of the space
            // above the block.
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();

            switch (type) {

                case GOLD_BONE :

                    MadBaby madBaby = new MadBaby(w);
                    // Block (10, 64, -3) places the entity at (10.5, 65, -2.5), with a random yaw
                    // from 0 up to 360 degrees passed through MathHelper's wrap and a pitch of
                    // zero.
                    madBaby.func_70012_b(x + 0.5, y + 1, z + 0.5, MathHelper.func_76142_g(RANDOM.nextFloat() * 360.0F), 0.0F);
                    // Copies the new yaw into the two other rotation fields so that all three
                    // start equal.
                    madBaby.field_70759_as = madBaby.field_70177_z;
                    madBaby.field_70761_aq = madBaby.field_70177_z;
                    madBaby.func_70656_aK();
                    madBaby.setPlayerName("ExamplePlayer");

                    // The entity is added to the world before the optional call below, so that
                    // call acts on a spawned entity.
                    w.func_72838_d(madBaby);

                    if(PrimalAPI.randomCheck(2)) {

                        madBaby.func_70642_aH();

                    }

                    break;

                case RED_BONE :

                    // Only Altar blocks give output. Any other block, or an Altar whose tile
                    // entity is null, sends the player no message.
                    if(block instanceof Altar) {

                        TileAltar tile = ((Altar) block).getTileEntity(w, pos);

                        if(tile != null) {

                            p.func_145747_a(new TextComponentTranslation("§9§oAltar Charge: " + tile.getCharge_value(), new Object[0]));
                            p.func_145747_a(new TextComponentTranslation("§9§oAltar Sacrifice: " + tile.getSacrificeValue(), new Object[0]));

                        }

                    }

                    break;

                default :

                    break;

            }


        }
        // PASS is returned on both sides and for every variant, so the click itself never counts
        // as consumed by this item.
        return EnumActionResult.PASS;
    }

    /** DebugItem Types implementation */
    public enum Type implements IStringSerializable {

        GOLD_BONE("gold_bone"),
        RED_BONE("red_bone");

        /**
         * Indexed by ordinal. The static block at the end of the enum fills it, after every
         * constant exists.
         */
        private static final Type[] META_LOOKUP = new Type[values().length];
        private final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        public int getMetadata() {
            return this.ordinal();
        }

        /**
         * Linear search over the serialized names. An unknown or null name matches nothing and
         * falls back to GOLD_BONE.
         */
        public static Type byName(String name) {

            for (Type type : Type.values()) {
                if (type.func_176610_l().equals(name)) {
                    return type;
                }
            }
            return GOLD_BONE;
        }

        /**
         * Out-of-range metadata is reset to 0, so for example -1 or 2 both give GOLD_BONE instead
         * of throwing.
         */
        public static Type byMetadata(int meta) {

            if (meta < 0 || meta >= META_LOOKUP.length) {
                meta = 0;
            }

            return META_LOOKUP[meta];
        }

        /**
         * Takes a FreshBone.Type, not this enum, and returns that constant's serialized name.
         */
        public static String byType(FreshBone.Type type) {
            return type.func_176610_l();
        }

        static {
            // Each constant's metadata is its ordinal, so the table ends up in declaration order.
            for (Type type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }

}
