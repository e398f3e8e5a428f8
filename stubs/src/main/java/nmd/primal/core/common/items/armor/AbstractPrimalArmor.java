// Stand-in for the primal library's AbstractPrimalArmor: armour of a named set, with the set checks this project calls.
package nmd.primal.core.common.items.armor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.common.helper.PlayerHelper;

public abstract class AbstractPrimalArmor extends ItemArmor {
    private static final EntityEquipmentSlot[] BODY = {EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    private static final EntityEquipmentSlot[] FULL = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

    private final EnumArmorSet armor_type;
    private final EntityEquipmentSlot slot;
    private boolean fire_proof;

    public AbstractPrimalArmor(EnumArmorSet armor_type, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot, int render_index) {
        super(material, render_index, slot);
        this.armor_type = armor_type;
        this.slot = slot;
    }

    public EnumArmorSet getArmorType() {
        return this.armor_type;
    }

    public EntityEquipmentSlot getSlot() {
        return this.slot;
    }

    /** The slot a piece of primal armour goes in; null for any other item. */
    public EntityEquipmentSlot getArmorSlot(Item item) {
        return item instanceof AbstractPrimalArmor ? ((AbstractPrimalArmor) item).slot : null;
    }

    /** All four pieces are of this set. */
    public boolean isFullArmor(EntityLivingBase entity) {
        return this.wears(entity, FULL);
    }

    /** Chest, legs and feet are of this set. */
    public boolean isBodyArmor(EntityLivingBase entity) {
        return this.wears(entity, BODY);
    }

    private boolean wears(EntityLivingBase entity, EntityEquipmentSlot[] slots) {
        for (EntityEquipmentSlot slot : slots) {
            if (!PlayerHelper.isArmorSlot(entity, slot, new EnumArmorSet[] {this.armor_type})) return false;
        }
        return true;
    }

    public Item setFireProof(boolean fire_proof) {
        this.fire_proof = fire_proof;
        return this;
    }

    /** A fire-proof piece lying in the world does not burn. */
    @Override
    public boolean onEntityItemUpdate(EntityItem entity) {
        if (this.fire_proof) entity.func_70066_B();
        return super.onEntityItemUpdate(entity);
    }

    /** Whether the set changes the wearer's attributes; none here. */
    public boolean hasAttributes() {
        return false;
    }

    public void applyAttributes(EntityLivingBase entity) {
    }

    /** Jump and fall are left as they are. */
    public float getJumpModifier() {
        return 1.0F;
    }

    public float getFallModifier() {
        return 1.0F;
    }
}
