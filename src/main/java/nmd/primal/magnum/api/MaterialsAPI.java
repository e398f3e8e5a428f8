/*
 * Declares the mod's custom tool and armor materials as static fields, each made by a Forge
 * EnumHelper call when the class is first loaded. Tool arguments are name, harvest level, uses,
 * mining speed, damage and enchantability. Armor arguments are name, durability factor, per-piece
 * protection and enchantability.
 */
package nmd.primal.magnum.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class MaterialsAPI{
	
	//Test Tool
	public static Item.ToolMaterial toolTest = EnumHelper.addToolMaterial("TEST_TOOL", 3, 4, 10f, 5f, 0);

	//Basic Tools
	public static Item.ToolMaterial toolBone = EnumHelper.addToolMaterial("BONE_TOOL", 0, 64, 2f, 0f, 16);
	/**
	 * Same numbers as the ironwood material below, so both make tools of equal strength.
	 */
	public static Item.ToolMaterial toolFlint = EnumHelper.addToolMaterial("FlINT_TOOL", 1, 170, 4.8f, 1.6f, 10);
	
	//Ancient Tools
	public static Item.ToolMaterial toolQuartz = EnumHelper.addToolMaterial("QUARTZ_TOOL", 2, 260, 5f, 2.6f, 16);
	public static Item.ToolMaterial toolIronwood = EnumHelper.addToolMaterial("IRONWOOD_TOOL", 1, 170, 4.8f, 1.6f, 10);
	/**
	 * Enchantability 22 is high, so it enchants well even though its speed and damage are low.
	 */
	public static Item.ToolMaterial toolSilver = EnumHelper.addToolMaterial("SILVER_TOOL", 1, 460, 4f, 1.2f, 22);
	/**
	 * Harvest level 3 and 1561 uses, with speed 8 and damage 3.
	 */
	public static Item.ToolMaterial toolEmerald = EnumHelper.addToolMaterial("EMERALD_TOOL", 3, 1561, 8f, 3f, 10);
	
	//Handheld Tools
	public static Item.ToolMaterial toolOpal = EnumHelper.addToolMaterial("OPAL_TOOL", 3, 1600, 8f, 3f, 22);
	public static Item.ToolMaterial toolObsidian = EnumHelper.addToolMaterial("OBSIDIAN_TOOL", 3, 800, 7f, 4f, 17);
	public static Item.ToolMaterial toolFlesh = EnumHelper.addToolMaterial("FLESH_TOOL", 2, 400, 4f, 1.6f, 22);
	/**
	 * Mines faster (9) than opal (8) but deals less damage (2 against 3).
	 */
	public static Item.ToolMaterial toolMummified = EnumHelper.addToolMaterial("MUMMIFIED_TOOL", 3, 1600, 9f, 2f, 22);
	
	
	/**
	 * Harvest level 6 is above vanilla's highest, which is 3, and enchantability 0 means it cannot
	 * be enchanted at a table.
	 */
	public static Item.ToolMaterial toolVanadium = EnumHelper.addToolMaterial("VANADIUM_TOOL", 6, 2600, 12f, 6f, 0);
	/**
	 * A stronger variant of vanadium with the same 2600 uses but level 8, speed 16 and damage 8.
	 */
	public static Item.ToolMaterial toolVanadiumHot = EnumHelper.addToolMaterial("HOT_VANADIUM_TOOL", 8, 2600, 16f, 8f, 0);

	
	
	//Basic
	public static ItemArmor.ArmorMaterial armorFlesh = EnumHelper.addArmorMaterial("FLESH_ARMOR", 6, new int[]{2, 2, 2, 1}, 12);
	//Ancient
	public static ItemArmor.ArmorMaterial armorSheep = EnumHelper.addArmorMaterial("SHEEP_ARMOR", 12, new int[]{2, 3, 3, 2}, 22);
	/**
	 * Same protection as the sheep armor but a higher durability factor (18 against 12) and lower
	 * enchantability.
	 */
	public static ItemArmor.ArmorMaterial armorWolf = EnumHelper.addArmorMaterial("WOLF_ARMOR", 18, new int[]{2, 3, 3, 2}, 15);
	public static ItemArmor.ArmorMaterial armorDwarf = EnumHelper.addArmorMaterial("DWARF_ARMOR", 20, new int[]{4, 4, 4, 3}, 16);

	//Handheld
	public static ItemArmor.ArmorMaterial armorSinuous = EnumHelper.addArmorMaterial("SINUOUS_ARMOR", 20, new int[]{2, 3, 3, 2}, 20);
	
	//Off Hand
	public static ItemArmor.ArmorMaterial armorVitrified = EnumHelper.addArmorMaterial("VITRIFIED_ARMOR", 30, new int[]{4, 5, 5, 4}, 20);
	/**
	 * Protection is 3, 7, 6, 3, one value per armor piece, for 19 in total.
	 */
	public static ItemArmor.ArmorMaterial armorObsidian = EnumHelper.addArmorMaterial("OBSIDIAN_ARMOR", 26, new int[]{3, 7, 6, 3}, 18);
	/**
	 * Sums to 19 like obsidian, but spread more evenly, with a higher durability factor of 30.
	 */
	public static ItemArmor.ArmorMaterial armorMummified = EnumHelper.addArmorMaterial("MUMMIFIED_ARMOR", 30, new int[]{4,6,5,4}, 22);

	/**
	 * The highest durability factor here, at 40, with enchantability 0 like the vanadium tools.
	 */
	public static ItemArmor.ArmorMaterial armorVanadium = EnumHelper.addArmorMaterial("VANADIUM_ARMOR", 40, new int[] {4, 7, 5, 3}, 0);

}
