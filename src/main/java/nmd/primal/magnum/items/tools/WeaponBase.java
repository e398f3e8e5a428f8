/*
 * Builds a sword item whose attack damage is the constructor's value rather than its material's,
 * and registers the item while it is being constructed. The constructor sets the name, texture
 * name and creative tab before registering it under that same name. func_111205_h replaces the
 * damage entry in the sword's attribute map, and func_94581_a loads the icon from the nmd domain.
 */
package nmd.primal.magnum.items.tools;

import com.google.common.collect.Multimap;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemSword;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Sword-like hand tool that registers itself under name. Its attack damage is the value given
 * to the constructor instead of the sword's material-based one.
 */
public class WeaponBase extends ItemSword {

	private final double weaponDamage;

	public WeaponBase(ToolMaterial material, String name, double damage) {
		super(material);
		this.weaponDamage = damage;
		this.func_77655_b(name);
		this.func_111206_d("MagnumOpus:" + name);
		this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
		GameRegistry.registerItem(this, name);
	}

	@Override
	public Multimap func_111205_h() {
		Multimap map = super.func_111205_h();
		String key = SharedMonsterAttributes.field_111264_e.func_111108_a();
		// Drops every modifier under the attack-damage name, including the sword's material-based
		// one, so weaponDamage is the only damage modifier left, added as operation 0.
		map.removeAll(key);
		map.put(key, new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return map;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon) {
		// Strips the five-character "item." prefix, so an item named dagger loads the icon
		// nmd:dagger.
		this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
	}
}
