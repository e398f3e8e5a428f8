/*
 * Defines a brick block that resists the dragon and wither skulls but not the wither itself, and
 * lets light pass through its pillar variants.
 */
package nmd.primal.magnum.common.blocks;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.common.blocks.saxum.BrickType;

public class VitrifiedStone extends BrickType {
	public VitrifiedStone() {super(MapColor.field_151670_w, 2);}
	
	/**
	 * The dragon and wither skulls can never break it, while the wither's body always can; every
	 * other entity follows the BrickType rule.
	 */
	@Override
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
		
		if(entity instanceof EntityDragon) {return false;}
		if(entity instanceof EntityWither) {return true;}
		if(entity instanceof EntityWitherSkull) {return false;}
		
	return super.canEntityDestroy(state, world, pos, entity); }
	
	
	@Override
	public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Pillar states return an opacity of 0 so light passes through, and all other states keep
		// their own value.
		return ITypeBrick.EnumType.isPillar(state) ? 0 : state.func_185891_c(); }

}
