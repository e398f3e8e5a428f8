package nmd.primal.magnum.entities.living;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The red dwarf: a nether dwarf gone hostile, that seeks out players and hits harder.
 */
public class EntityRedDwarf extends EntityNetherDwarf {

	public EntityRedDwarf(World world) {
		super(world);
		// Adds a player target at rank 2, under the inherited hurt-by target at 1.
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// This raises the value from the parent's 3 to 5.
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
	}
}
