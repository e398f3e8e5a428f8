/*
 * Mummified armour piece that is fire-proof and rare, with no tooltip lines and no set effect
 * beyond the inherited self-mending. Its texture is transparent while the wearer has the
 * MobEffects.field_76441_p effect. Otherwise legs use layer 2 and other slots use layer 1. Unlike
 * the base, func_77619_b reports the armour material's own func_78045_a() value rather than 0.
 */
package nmd.primal.magnum.common.items.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;

public class ArmorMummified extends AbstractFleshArmor {
	
    public ArmorMummified(EntityEquipmentSlot slot) {
        super(EnumArmorSet.MUMMIFIED, PrimalAPI.ArmorMaterials.ARMOR_MUMMIFIED, slot);
        this.setFireProof(true);
    }
    
    /**
     * The effect check wins over the slot choice, the same ordering as the Frame piece.
     */
    @Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(MobEffects.field_76441_p)) {
            return new ResourceLocation("magnum", "textures/entity/armor/invisible.png").toString();
        }
		if(slot.equals(EntityEquipmentSlot.LEGS)) {
			return new ResourceLocation("magnum", "textures/entity/armor/mummified_layer_2.png").toString();
		}else{
			return new ResourceLocation("magnum", "textures/entity/armor/mummified_layer_1.png").toString();
		}
    }

    /**
     * Empty body, so no tooltip lines are added.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
	}

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }
    
    /**
     * Takes the value from the material passed in the constructor, ARMOR_MUMMIFIED.
     */
    @Override
    public int func_77619_b() {
    	return func_82812_d().func_78045_a();
    }
    
    /**
     * Empty override, so each tick only mends; it sets no movement or step values.
     */
    @Override
    public void updateArmor(World world, EntityPlayer player, ItemStack stack) { }
    
}
