/*
 * Gives burn times in ticks for this mod's plant, wax and pearl items and two vanilla items.
 * Checks run in order, the first match wins, and 0 means the handler gives no burn time. For
 * scale, a vanilla furnace smelt takes 200 ticks, so the 6600 for a nether pearl covers 33 smelts.
 */
package nmd.primal.magnum.common;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class FuelHandler implements IFuelHandler
{
  @Override
  public int getBurnTime(ItemStack fuel) {
    if (fuel.func_77969_a(new ItemStack(ModItems.netherPearl))) { return 6600; }
    if (fuel.func_77969_a(new ItemStack(ModBlocks.earthWax))) { return 3600; }
    if (fuel.func_77969_a(new ItemStack(ModItems.earthwaxClump))) { return 900; }
    if (fuel.func_77969_a(new ItemStack(ModBlocks.netherGrowth))) { return 625; }
    if (fuel.func_77969_a(new ItemStack(ModBlocks.netherReed))) { return 127; }
    if (fuel.func_77969_a(new ItemStack(ModItems.plantFibers))) { return 48; }
    if (fuel.func_77969_a(new ItemStack(ModItems.plantCloth))) { return 108; }
    if (fuel.func_77969_a(new ItemStack(ModItems.daucusMurnFronds))) { return 192; }
    if (fuel.func_77969_a(new ItemStack(ModItems.daucusMurnStem))) { return 288; }
    if (fuel.func_77969_a(new ItemStack(ModItems.plantPapyrus))) { return 72; }
    if (fuel.func_77969_a(new ItemStack(Items.field_151121_aF))) { return 48; }
    if (fuel.func_77969_a(new ItemStack(Items.field_151122_aG))) { return 178; }
    return 0;
  }

}
