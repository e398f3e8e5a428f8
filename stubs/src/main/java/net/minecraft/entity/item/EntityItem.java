// Stand-in for the engine's EntityItem: a stack lying in the world; it ages, may be picked up and expires.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class EntityItem extends Entity {
	private ItemStack stack;
	public int field_145804_b;
	public int age, lifespan = 6000;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		// an item's position is the middle of its box: a resting item lies 0.125 above the surface under it
		field_70129_M = field_70131_O / 2.0F;
	}

	public EntityItem(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		this.stack = stack;
		if (stack != null && stack.func_77973_b() != null) lifespan = stack.func_77973_b().getEntityLifespan(stack, world);
	}

	public ItemStack func_92059_d() { return stack; }

	/** An item entity has 5 health: damage wears it down until it is gone. */
	private float health = 5;

	@Override
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
		if (func_85032_ar()) return false;
		if ((health -= amount) <= 0) func_70106_y();
		return false;
	}
	public void setEntityItemStack(ItemStack value) { stack = value; }

	/** A player touching the item takes as much of it as fits. */
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_145804_b > 0 || stack == null) return;
		// Unlike Forge, no pickup event is posted first.
		player.field_71071_by.func_70441_a(stack);
		if (stack.field_77994_a <= 0) func_70106_y();
	}

	private boolean moving;

	/**
	 * Moves its box as an entity whose position is the box's bottom would move, keeping the position in the middle;
	 * the blocks it then touches see the middle.
	 */
	@Override
	public void func_70091_d(double dx, double dy, double dz) {
		float offset = field_70129_M;
		field_70129_M = 0;
		setPosition(field_70165_t, field_70163_u - offset, field_70161_v);
		moving = true;
		super.func_70091_d(dx, dy, dz);
		moving = false;
		field_70129_M = offset;
		setPosition(field_70165_t, field_70163_u + offset, field_70161_v);
		doBlockCollisions();
	}

	@Override
	protected void doBlockCollisions() {
		if (!moving) super.doBlockCollisions();
	}

	@Override
	public void func_70071_h_() {
		if (stack != null && stack.func_77973_b() != null && stack.func_77973_b().onEntityItemUpdate(this)) return;
		if (stack == null || stack.field_77994_a <= 0) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (field_145804_b > 0) field_145804_b--;
		// Horizontal motion is never damped and items never merge, unlike the engine.
		func_70091_d(field_70159_w, field_70181_x - 0.04, field_70179_y);
		field_70181_x = field_70122_E ? 0 : (field_70181_x - 0.04) * 0.98;
		if (++age >= lifespan) {
			ItemExpireEvent event = new ItemExpireEvent(this, stack.func_77973_b().getEntityLifespan(stack, field_70170_p));
			if (MinecraftForge.EVENT_BUS.post(event)) lifespan += event.extraLife;
			else func_70106_y();
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		// The engine also saves health, pickup delay and lifespan.
		nbt.func_74777_a("Age", (short) age);
		if (stack != null) nbt.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		age = nbt.func_74765_d("Age");
		stack = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
	}
}
