/*
 * A generic ItemTool whose behaviour is chosen by a ToolType. ToolHelper supplies the block set
 * handed to the superclass and the Forge tool-class string, and the methods here branch on the
 * type. The constructor copies the material's func_77998_b value into field_77864_a. Every speed
 * path returns that value when the block matches the type's list, when ForgeHooks reports the tool
 * effective, or when the type has no branch. HOE instances also till listed blocks on use after
 * posting a UseHoeEvent, and repair checks go to ToolHelper.isToolRepairMaterial.
 */
package nmd.primal.magnum.items.tools;

import com.google.common.collect.ImmutableSet;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.tools.ToolHelper.ToolType;

public class ToolBase extends ItemTool {

	/**
	 * Kept for the harvest level and repair lookups below.
	 */
	private Item.ToolMaterial toolMaterial;
	/**
	 * Set once in the constructor; it selects the branch taken in func_77648_a, func_150893_a,
	 * func_150897_b and the tool-class methods.
	 */
	private ToolType toolType;
    /**
     * The 4.0 default lasts only until the constructor overwrites it with the material value.
     */
    protected float field_77864_a = 4.0F;

	public ToolBase(float speed, ToolMaterial material, ToolType type, String name) {
		super(speed, material, ToolHelper.getHashSet(type));
		this.func_77655_b(name);
		this.func_111206_d("MagnumOpus:" + name);
		this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
		this.field_77864_a = material.func_77998_b();
		this.toolMaterial = material;
		this.toolType = type;
		// Constructing the tool also registers it under name.
		GameRegistry.registerItem(this, name);
	}

	public ToolType getToolType()
	{
		return this.toolType;
	}
	
	/**
	 * A static lookup: it uses only the argument and ignores this tool's own type;
	 * getToolClass(getToolType()) gives this tool's class.
	 */
	public String getToolClass(ToolType type)
	{
		return ToolHelper.getToolClass(type);
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
    {
        // Copies the source entity's position and three motion fields so the replacement carries
        // on from where the original was.
        EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        entity.field_145804_b = 24;
        return entity;
    }
	
	// Used for tilling earth with a Hoe.
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Only HOE tools act on use; every other type falls to the final return false.
		if (this.toolType.equals(ToolType.HOE)) {
            // Stops at once when player.func_82247_a rejects this position, side and stack.
            if (!player.func_82247_a(x, y, z, side, stack)) {
                return false;
            } else {
            	
            	 UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);	                
            	 // post returns true when a handler cancelled the event; nothing is changed or
            	 // damaged then.
            	 if (MinecraftForge.EVENT_BUS.post(event)) {
	                        return false;
            	 }

            	 // ALLOW means a handler has already done the work, so the tool takes one damage
            	 // point and the block checks below are skipped.
            	 if (event.getResult() == Event.Result.ALLOW) {
	                stack.func_77972_a(1, player);
	                return true;
            	 }
            	 
                Block block = world.func_147439_a(x, y, z);

                // Tilling needs a side other than 0, air at y + 1, and one of the three listed
                // blocks at the target. For example, clicking side 0 of a listed block returns
                // false.
                if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z) 
                		&& (block == Blocks.field_150349_c 
                		|| block == Blocks.field_150346_d
                		|| block == ModBlocks.netherEarth)) {
                    Block block1 = Blocks.field_150458_ak;
                    // Runs on both sides, before the split below, at the block centre (x = 10
                    // gives 10.5), with arguments taken from block1.field_149762_H.
                    world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), block1.field_149762_H.func_150498_e(), (block1.field_149762_H.func_150497_c() + 1.0F) / 2.0F, block1.field_149762_H.func_150494_d() * 0.8F);

                    // When world.field_72995_K is true the method returns true without replacing
                    // the block or damaging the stack.
                    if (world.field_72995_K) {
                        return true;
                    } else {
                        // The block is replaced with block1 first, then the stack loses one point.
                        world.func_147449_b(x, y, z, block1);
                        stack.func_77972_a(1, player);
                        return true;
                    }
                }
                else {
                    return false;
                }
            }
		}
		
		return false;
    }
	
	@Override
	public float func_150893_a(ItemStack tool, Block block)
	{
		// Each typed branch returns field_77864_a when the block's material is in its list and
		// otherwise defers to the superclass.
		if(this.toolType.equals(ToolType.PICKAXE))
		{
			if(block.func_149688_o() == Material.field_151573_f
					|| block.func_149688_o() == Material.field_151574_g
					|| block.func_149688_o() == Material.field_151576_e) {
				return this.field_77864_a;
			}
			return super.func_150893_a(tool, block);
		}
		
		if(this.toolType.equals(ToolType.AXE))
		{
			if(block.func_149688_o() == Material.field_151575_d
					|| block.func_149688_o() == Material.field_151585_k
					|| block.func_149688_o() == Material.field_151582_l) {
				return this.field_77864_a;
			}
			return super.func_150893_a(tool, block);
		}
		
		if(this.toolType.equals(ToolType.SPADE))
		{
			if(block.func_149688_o() == Material.field_151571_B
					|| block.func_149688_o() == Material.field_151595_p
					|| block.func_149688_o() == Material.field_151597_y
					|| block.func_149688_o() == Material.field_151596_z
					|| block.func_149688_o() == Material.field_151578_c) {
				return this.field_77864_a;
			}
			return super.func_150893_a(tool, block);
		}
		if(this.toolType.equals(ToolType.HOE))
		{
			if(block.func_149688_o() == Material.field_151585_k
					|| block.func_149688_o() == Material.field_151582_l) {
				return this.field_77864_a;
			}
			return super.func_150893_a(tool, block);
		}
		
		// Reached only for SWORD, the one ToolType with no branch above, so it gets field_77864_a
		// for every block.
		return this.field_77864_a;
	}


	public boolean func_150897_b(Block block) {
		// Only SPADE tools return true, and only for these three blocks; every other type returns
		// false for all blocks.
		return this.toolType.equals(ToolType.SPADE) && (block == Blocks.field_150431_aC
				|| block == Blocks.field_150433_aE
				|| block == ModBlocks.ashLayer);
	}
	
	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass)
	{
		// Logs on every call, before the class comparison.
		ModUtils.debugLogger(3, "tool", "type: " + ToolHelper.getToolClass(this.toolType) + 
				", level: " + this.toolMaterial.func_77996_d());
		
		// HOE and SWORD have no tool class, so they always get -1, as does a null toolClass.
		if (toolClass != null && toolClass.equals(ToolHelper.getToolClass(this.toolType)))
    	{
    		return this.toolMaterial.func_77996_d();
    	}
		return -1;
	}
	
	public Set<String> getToolClasses(ItemStack stack)
	{
		// When getToolClass is null (HOE and SWORD), the superclass set is returned instead of a
		// one-entry ImmutableSet.
		return ToolHelper.getToolClass(this.toolType) != null ?
				ImmutableSet.of(ToolHelper.getToolClass(this.toolType)) :
					super.getToolClasses(stack);
	}
	
	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta)
    {
        // The ForgeHooks result depends on the classes reported by getToolClasses above.
        if (ForgeHooks.isToolEffective(stack, block, meta))
        {
            return this.field_77864_a;
        }

        return super.getDigSpeed(stack, block, meta);
    }

	public boolean func_82789_a(ItemStack item, ItemStack repair)
	{
		// Only the stored material and the candidate stack matter; the first stack is not
		// examined.
		return ToolHelper.isToolRepairMaterial(this.toolMaterial, repair);
	}
	
    @SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icon)
	{
		// Uses the same five-character trim as the other tool classes: "item.x" becomes "nmd:x".
		this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
	}
}
