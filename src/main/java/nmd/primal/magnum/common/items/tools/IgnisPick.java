/*
 * Defines a fire-proof pickaxe from the ignis quartz material that can always disable a shield.
 * Heat, read through isHot(stack), sets the tooltip text, rarity and special harvest permission.
 * Combat, dropped-item and inventory ticks are passed to the IHeatedWeapon methods attackEntity,
 * weaponUpdate and playerUpdate. Both use actions try an elemental effect from MagicHelper's stack
 * first, then fall back to the superclass or activateWeapon.
 */
package nmd.primal.magnum.common.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.items.tools.PrimalPickAxe;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.interfaces.IElemental;
import nmd.primal.magnum.api.interfaces.IHeatedWeapon;
import nmd.primal.magnum.common.helper.MagicHelper;

public class IgnisPick extends PrimalPickAxe implements IHeatedWeapon, ISpecialHarvest
{

	public IgnisPick()
	{
		super(MagnumAPI.ToolMaterials.TOOL_QUARTZ_IGNIS);
		this.setFireProof(true);

		// Registers a client property getter keyed by getTagName(). It yields the stack's float
		// stored under that key, letting the model read that stored value.
		this.func_185043_a(new ResourceLocation(getTagName()), new IItemPropertyGetter() 
		{ @SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) 
		{
			return NBTHelper.getFloat(stack, getTagName()); }});
	}
	  
	  @Override
	  public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) 
	  { super.func_77624_a(stack, world, tooltip, advanced);
	    // Appended after the superclass tooltip in gold, with hot or cold text chosen by
	    // isHot(stack).
	    tooltip.add(TextFormatting.GOLD + I18n.func_74838_a(isHot(stack) ? "tooltip.capability.magnum.heated_tool_hot" : "tooltip.capability.magnum.heated_tool_cold")); }
	  
	  /**
	   * isHot(stack) returns EPIC when true and RARE when false.
	   */
	  @Override
	  public EnumRarity func_77613_e(ItemStack stack) 
	  { return isHot(stack)  ? EnumRarity.EPIC : EnumRarity.RARE; } 
	  
	  @SideOnly(Side.CLIENT) @Override
	  public boolean func_77636_d(ItemStack stack) { return false; }	  

	  /**
	   * Returns true for every shield, attacker and stack, whether hot or cold.
	   */
	  @Override
	  public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) 
	  { return true; }
	
	  /**
	   * Only DIGGER, WEAPON and BREAKABLE categories pass, and Enchantments.field_77334_n is
	   * always refused. For example, a category outside these three, or a null category, yields
	   * false.
	   */
	  @Override
	  public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) 
	  { if(enchantment != Enchantments.field_77334_n && enchantment.field_77351_y != null)
	     { switch (enchantment.field_77351_y) 
	     { case DIGGER: case WEAPON: case BREAKABLE: return true;	default: return false;}}
	         return false; }
	  
	  /**
	   * attackEntity is applied before the superclass hit handling, whose boolean is returned
	   * unchanged.
	   */
	  @Override
	  public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	  { attackEntity(stack, target, attacker); return super.func_77644_a(stack, target, attacker); }
	  
	  /**
	   * After weaponUpdate, returning false keeps the default dropped-item update running.
	   */
	  @Override
	  public boolean onEntityItemUpdate(EntityItem entity) 
	  { weaponUpdate(entity); return false; }
	  
	  /**
	   * Skips the superclass, so every inventory tick is handled by playerUpdate alone.
	   */
	  @Override
	  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) 
	  { playerUpdate(entity, stack, slot, isSelected); }
	  
	  /**
	   * Special harvest is permitted only while isHot(stack) is true.
	   */
	  @Override
	  public boolean canSpecialHarvest(ItemStack stack)
	  { return isHot(stack); }
	  
	  /**
	   * When func_184592_cb() is empty and MagicHelper finds a non-empty elemental stack, that
	   * item, cast to IElemental, fires its effect. SUCCESS and the held stack are then returned.
	   * The cast requires that stack's item to implement IElemental. Otherwise the superclass
	   * handles the click.
	   */
	  @Override
	    public ActionResult<ItemStack> func_77659_a(World world,  EntityPlayer player, EnumHand hand) 
	    {
	        if (player.func_184592_cb().func_190926_b())
	        {
	        	ItemStack bracers = MagicHelper.getElementalInventory(player);
	            if(!bracers.func_190926_b()) { ((IElemental)bracers.func_77973_b()).activateEffect(world, player, hand, bracers); return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand)); }
	        }
	        return super.func_77659_a(world, player, hand);
	    }
   	
	  /**
	   * Mirrors the right-click gate but passes position, face and hit point to the effect. When
	   * no effect fires, the result comes from activateWeapon with the held stack.
	   */
	  @Override
	  public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) 
	  { if (player.func_184592_cb().func_190926_b())
		{
	  		ItemStack bracers = MagicHelper.getElementalInventory(player);
		    if(!bracers.func_190926_b()) { ((IElemental)bracers.func_77973_b()).activateEffect(world, player, hand, bracers, pos, facing, hitX, hitY, hitZ); return EnumActionResult.SUCCESS; }
		}
	  return activateWeapon(world, pos, facing, player,  player.func_184586_b(hand)); }
}
