/*
 * A WeaponBase whose func_82789_a compares item types only: it is true when the second stack's
 * item is the same object as the stored repair stack's item, whatever the first stack holds.
 */
package nmd.primal.magnum.items.tools;

import net.minecraft.item.ItemStack;

public class CommonSword extends WeaponBase {
	
	private ItemStack repairMaterial;
	
	public CommonSword(ToolMaterial material, ItemStack repair, String name)
	{
		// The third constructor argument comes from the material's func_78000_c value, not a fixed
		// number as in the other WeaponBase subclasses here.
		super(material, name, material.func_78000_c());
		this.repairMaterial = repair;
	}

    public boolean func_82789_a(ItemStack item, ItemStack anvilItem)
	{
        return this.repairMaterial.func_77973_b() == anvilItem.func_77973_b();
    }
}
