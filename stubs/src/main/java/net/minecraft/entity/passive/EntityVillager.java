// Stand-in for the engine's EntityVillager: a vanilla villager the project tests for.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
	public EntityVillager(World world) { super(world); }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) { return new EntityVillager(field_70170_p); }

	// --- 1.12: profession, spawn finishing and home ---
	private int profession;
	private net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession forgeProfession;
	private boolean lookingForHome;

	public int func_70946_n() { return profession; }
	/**
	 * Number and Forge profession are stored apart here, while in Forge setting either one also
	 * sets the other.
	 */
	public void func_70938_b(int value) { profession = value; }
	public void setProfession(net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession value) { forgeProfession = value; }
	public net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession getForgeProfession() { return forgeProfession; }
	public void func_82187_q() { lookingForHome = true; }
	public boolean isLookingForHome() { return lookingForHome; }
	public net.minecraft.util.math.BlockPos func_190671_u_() { return new net.minecraft.util.math.BlockPos(this); }

	/** Finishes a spawned villager: a random profession unless it keeps its own. */
	public net.minecraft.entity.IEntityLivingData func_190672_a(net.minecraft.world.DifficultyInstance difficulty, net.minecraft.entity.IEntityLivingData data, boolean keepProfession) {
		if (!keepProfession && forgeProfession == null) profession = field_70146_Z.nextInt(5);
		return data;
	}
}
