// Stand-in for the engine's EntityAgeable: a growing age (negative while a child).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) { super(world); }

	public abstract EntityAgeable func_90011_a(EntityAgeable mate);

	public int getGrowingAge() { return growingAge; }
	public void func_70873_a(int age) { growingAge = age; }
	@Override
	public boolean func_70631_g_() { return growingAge < 0; }

	/** Ages a child by the given number of seconds. */
	public void func_110195_a(int seconds) {
		int age = growingAge + seconds * 20;
		if (growingAge < 0) growingAge = Math.min(age, 0);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (growingAge < 0) growingAge++;
		else if (growingAge > 0) growingAge--;
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74768_a("Age", growingAge); }

	@Override
	protected void func_70037_a(NBTTagCompound nbt) { growingAge = nbt.func_74762_e("Age"); }
}
