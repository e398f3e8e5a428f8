/*
 * Static lookup tables for the tool classes. A ToolType selects a block set and a Forge tool-class
 * string, and two repair tables check a candidate stack against the item mapped to a material.
 * getBrokenPart and both repair checks rebuild their Hashtable on every call, so they read the
 * current ModItems, ModBlocks and MaterialsAPI fields at call time.
 */
package nmd.primal.magnum.items.tools;

import com.google.common.collect.Sets;

import java.util.Hashtable;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class ToolHelper {

	/**
	 * SWORD and HOE both map to a null tool class in getToolClass; only SWORD has no block set in
	 * getHashSet.
	 */
	public static enum ToolType {SWORD, PICKAXE, AXE, SPADE, HOE};
		
    /**
     * Raw HashSets that getHashSet returns as they are; ToolBase hands them to its superclass.
     */
    public static final Set pick = Sets.newHashSet(new Block[] {Blocks.field_150347_e, Blocks.field_150334_T, Blocks.field_150333_U,
            Blocks.field_150348_b, Blocks.field_150322_A, Blocks.field_150341_Y, Blocks.field_150366_p, Blocks.field_150339_S,
            Blocks.field_150365_q, Blocks.field_150340_R, Blocks.field_150352_o, Blocks.field_150482_ag, Blocks.field_150484_ah,
            Blocks.field_150432_aD, Blocks.field_150424_aL, Blocks.field_150369_x, Blocks.field_150368_y, Blocks.field_150450_ax,
            Blocks.field_150439_ay, Blocks.field_150448_aq, Blocks.field_150319_E, Blocks.field_150318_D, Blocks.field_150408_cc});
    public static final Set axe = Sets.newHashSet(new Block[] {Blocks.field_150344_f, Blocks.field_150342_X, Blocks.field_150364_r, 
            Blocks.field_150363_s, Blocks.field_150486_ae, Blocks.field_150423_aK, Blocks.field_150428_aP});
    public static final Set spade = Sets.newHashSet(new Block[] {Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m,
            Blocks.field_150351_n, Blocks.field_150431_aC, Blocks.field_150433_aE, Blocks.field_150435_aG, Blocks.field_150458_ak,
            Blocks.field_150425_aM, Blocks.field_150391_bh});
    public static final Set hoe = Sets.newHashSet(new Block[] {Blocks.field_150395_bd, Blocks.field_150362_t, Blocks.field_150361_u, Blocks.field_150329_H, Blocks.field_150464_aj, Blocks.field_150459_bM, Blocks.field_150330_I});

	public static Set getHashSet(ToolType type)
	{
		// The ternaries are checked in order, so getHashSet(AXE) is axe and SWORD falls through to
		// null. type must not be null, because the first equals call is made on it.
		return type.equals(ToolType.PICKAXE) ? pick :
		type.equals(ToolType.AXE) ? axe :
		type.equals(ToolType.SPADE) ? spade :
		type.equals(ToolType.HOE) ? hoe :
		null;
	}
	
	public static String getToolClass(ToolType type)
	{
		// SPADE maps to "shovel"; HOE and SWORD give null, which ToolBase treats as having no tool
		// class.
		return type.equals(ToolType.PICKAXE) ? "pickaxe" :
			type.equals(ToolType.AXE) ? "axe" :
				type.equals(ToolType.SPADE) ? "shovel" :
					null;
	}
	
	public static Item getBrokenPart(Item tool)
	{
		// Any tool that is not one of the five keys yields null, since Hashtable.get returns null
		// for an absent key.
		Hashtable<Item, Item> partPairs = new Hashtable<Item,Item>();
		
		partPairs.put(ModItems.vanadiumSword, ModItems.vanadiumBrokenSword);
		partPairs.put(ModItems.vanadiumPickaxe, ModItems.vanadiumBrokenPickaxe);
		partPairs.put(ModItems.vanadiumAxe, ModItems.vanadiumBrokenAxe);
		partPairs.put(ModItems.vanadiumShovel, ModItems.vanadiumBrokenShovel);
		partPairs.put(ModItems.vanadiumHoe, ModItems.vanadiumBrokenHoe);
		
		return partPairs.get(tool);
	}
	
	public static boolean isToolRepairMaterial(ToolMaterial material, ItemStack repairItem)
	{
		// Mod and vanilla materials share one table; for example ToolMaterial.STONE maps to a
		// stack of Blocks.field_150348_b.
		Hashtable<ToolMaterial, ItemStack> repairs = new Hashtable<ToolMaterial, ItemStack>();
		
		repairs.put(MaterialsAPI.toolBone, new ItemStack(Items.field_151103_aS));
		repairs.put(MaterialsAPI.toolFlint, new ItemStack(Items.field_151145_ak));
		repairs.put(MaterialsAPI.toolIronwood, new ItemStack(ModBlocks.ironwoodLog));
		repairs.put(MaterialsAPI.toolObsidian, new ItemStack(ModItems.obsidianPlate));
		repairs.put(MaterialsAPI.toolQuartz, new ItemStack(Items.field_151128_bU));
		repairs.put(MaterialsAPI.toolEmerald, new ItemStack(Items.field_151166_bC));
		repairs.put(MaterialsAPI.toolSilver, new ItemStack(ModItems.silverIngot));
		repairs.put(MaterialsAPI.toolVanadium, new ItemStack(ModItems.vanadiumBarHot));
		
		repairs.put(ToolMaterial.STONE, new ItemStack(Blocks.field_150348_b));
		repairs.put(ToolMaterial.IRON, new ItemStack(Items.field_151042_j));
		repairs.put(ToolMaterial.GOLD, new ItemStack(Items.field_151043_k));
		repairs.put(ToolMaterial.EMERALD, new ItemStack(Items.field_151045_i));
		
		// material must be one of the twelve keys above, because the looked-up stack is
		// dereferenced directly; the comparison itself is func_77969_a with repairItem.
		return repairs.get(material).func_77969_a(repairItem);
	}
	
	public static boolean isArmorRepairMaterial(ItemArmor.ArmorMaterial material, ItemStack repairItem)
	{
		Hashtable<ArmorMaterial, ItemStack> repairs = new Hashtable<ArmorMaterial, ItemStack>();
		
		repairs.put(MaterialsAPI.armorFlesh, new ItemStack(ModItems.fleshCured));
		repairs.put(MaterialsAPI.armorFlesh, new ItemStack(ModItems.pigLeather));
		repairs.put(MaterialsAPI.armorWolf, new ItemStack(ModItems.wolfPelt));
		repairs.put(MaterialsAPI.armorSheep, new ItemStack(ModBlocks.netherWool));
		repairs.put(MaterialsAPI.armorDwarf, new ItemStack(ModItems.pigLeatherMummified));
		repairs.put(MaterialsAPI.armorSinuous, new ItemStack(ModItems.sinuousCordage));
		repairs.put(MaterialsAPI.armorObsidian, new ItemStack(ModItems.obsidianPlate));
		repairs.put(MaterialsAPI.armorVanadium, new ItemStack(ModItems.vanadiumBar));
		repairs.put(MaterialsAPI.armorMummified, new ItemStack(ModItems.pigLeatherMummified));
		
		// Same approach for armour: material must be a key in this table, since the result is
		// dereferenced directly.
		return repairs.get(material).func_77969_a(repairItem);
	}

}
