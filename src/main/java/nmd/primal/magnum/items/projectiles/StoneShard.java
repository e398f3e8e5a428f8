/*
 * A charged throw that stacks to 64. func_77659_a starts a use lasting func_77626_a (86000) via
 * func_71008_a. func_77615_a then gets the remaining count and spawns an EntityStoneShard only
 * when 86000 minus that count is greater than 10, using the same EnumAction.bow and "random.bow"
 * as GrindStone.
 */
package nmd.primal.magnum.items.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.EntityStoneShard;

public class StoneShard extends BaseProjectile {
	
	public StoneShard(String name, String text, EnumChatFormatting color, EnumRarity rarity) {
		super(name);
		this.field_77777_bU = 64;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// Starting needs player.field_71075_bZ.field_75098_d to be set or func_146028_b to find
		// this item in the inventory. If neither holds, the stack is returned unchanged.
		if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(this)) {
			player.func_71008_a(itemStack, this.func_77626_a(itemStack));
        }
        
        return itemStack;
	}
	
	@Override
	public void func_77615_a(ItemStack itemStack, World world, EntityPlayer player,  int count) {
		int duration = this.func_77626_a(itemStack) - count;
		// A count of 85950 gives 50, so one item is removed and a shard is thrown. A count of
		// 85992 gives 8, and nothing is removed or spawned.
		if (duration > 10) {
			player.field_71071_by.func_146026_a(this);
			world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			if (!world.field_72995_K) {
				world.func_72838_d(new EntityStoneShard(world, player));
			}
		}
	}
	
	public int func_77626_a(ItemStack itemStack) {
		return 86000;
	}
	
	@Override
    public EnumAction func_77661_b(ItemStack itemStack) {
            return EnumAction.bow;
    }
	
}
