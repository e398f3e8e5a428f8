// Stand-in for Forge's ForgeHooks: the hooks this project calls.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
	/** Whether the stack's tool class is the block's harvest tool and its level reaches the block's. */
	public static boolean isToolEffective(ItemStack stack, Block block, int meta) {
		if (stack == null) return false;
		for (String type : stack.func_77973_b().getToolClasses(stack))
			if (block.isToolEffective(type, meta) && stack.func_77973_b().getHarvestLevel(stack, type) >= block.getHarvestLevel(meta)) return true;
		return false;
	}

	public static void onLivingJump(EntityLivingBase entity) { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity)); }

	/** 1.12: the first block the entity's look meets within the length, stepping along the look; null when none. */
	public static net.minecraft.util.math.RayTraceResult rayTraceEyes(EntityLivingBase entity, double length) {
		double yaw = Math.toRadians(entity.field_70177_z), pitch = Math.toRadians(entity.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = entity.field_70165_t, y = entity.field_70163_u + entity.func_70047_e(), z = entity.field_70161_v;
		net.minecraft.util.math.BlockPos last = new net.minecraft.util.math.BlockPos(x, y, z);
		// Fixed 0.05 steps stand in for Forge's exact World.rayTraceBlocks trace. The hit vector
		// can therefore lie up to a step inside the block rather than on its face, and the block
		// holding the eyes is never hit.
		for (double d = 0; d <= length; d += 0.05) {
			net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(x + dx * d, y + dy * d, z + dz * d);
			if (pos.equals(last)) continue;
			net.minecraft.block.state.IBlockState state = entity.field_70170_p.func_180495_p(pos);
			if (!state.func_177230_c().isAir(state, entity.field_70170_p, pos) && state.func_177230_c().func_180640_a(state, entity.field_70170_p, pos) != null) {
				net.minecraft.util.EnumFacing side = net.minecraft.util.EnumFacing.UP;
				for (net.minecraft.util.EnumFacing f : net.minecraft.util.EnumFacing.values()) if (pos.func_177972_a(f).equals(last)) side = f;
				return new net.minecraft.util.math.RayTraceResult(new net.minecraft.util.math.Vec3d(x + dx * d, y + dy * d, z + dz * d), side, pos);
			}
			last = pos;
		}
		return null;
	}
}
