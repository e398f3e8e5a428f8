// Stand-in for the engine's 1.12 EntityZombieVillager: a zombie that keeps its villager profession.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityZombieVillager extends EntityZombie {
    private int profession;
    private VillagerRegistry.VillagerProfession forgeProfession;
    private boolean child;

    public EntityZombieVillager(World world) { super(world); }

    public int func_190736_dl() { return profession; }
    /**
     * Stores only the number; Forge's version also sets the matching Forge profession.
     */
    public void func_190733_a(int value) { profession = value; }
    public VillagerRegistry.VillagerProfession getForgeProfession() { return forgeProfession; }
    public void setForgeProfession(VillagerRegistry.VillagerProfession value) { forgeProfession = value; }
    public void func_82227_f(boolean value) { child = value; }
    @Override public boolean func_70631_g_() { return child; }
}
