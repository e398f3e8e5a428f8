/*
 * Armour pieces that mend themselves while worn. On each armour tick a damaged piece may lower its
 * own damage, and that sometimes costs the wearer a point from player.func_71024_bL(). The mending
 * runs only when world.field_72995_K is false. After that, the per-class updateArmor hook runs on
 * every tick, so subclasses add set effects without redoing the mending. Repair items are refused,
 * and this base reports 0 from func_77619_b.
 */
package nmd.primal.magnum.common.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.common.items.armor.AbstractPrimalArmor;

@Mod.EventBusSubscriber
public abstract class AbstractFleshArmor extends AbstractPrimalArmor {
	
	public AbstractFleshArmor(EnumArmorSet armor_type, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot, int render_index) {
		super(armor_type, material, slot, render_index);
	}
	
    /**
     * Passes a render index of 0 to the four-argument constructor.
     */
    public AbstractFleshArmor(EnumArmorSet armor_type, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
    	this(armor_type, material, slot, 0);
	}
    
    /**
     * False for every pair of stacks, so no item is accepted as repair material for any of these
     * pieces.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }
    
    @Override
    public int func_77619_b() {
    	return 0;
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return false;
    }
    
    ///////////////////////////////////
    //            TICKS			 //
    //////////////////////////////////
    
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    	if (!world.field_72995_K) {
			if (isDamaged(stack)) {
				// Mending needs a damaged stack, a passed randomCheck(260) and a func_75116_a()
				// value above zero, in that order, so a wearer at zero never drives it negative.
				if (PrimalAPI.randomCheck(260)) {
					if (player.func_71024_bL().func_75116_a() > 0) {
						// slowly repairs itself at the cost of the wearer's food
						if (PrimalAPI.randomCheck(2)) {
							player.func_71024_bL().func_75122_a(-1, 0F);
						}
						// Runs whether or not the inner randomCheck(2) passed, so only some
						// repairs cost anything. For example, damage 10 becomes 8.
						setDamage(stack, getDamage(stack) -2);
					}
				}
			}
		}
    	// Runs on every tick and on both sides, outside every check above.
    	updateArmor(world, player, stack);
    }
    
    /**
     * No-op default for pieces without set effects.
     */
    public void updateArmor(World world, EntityPlayer player, ItemStack itemStack) {}
    
}
