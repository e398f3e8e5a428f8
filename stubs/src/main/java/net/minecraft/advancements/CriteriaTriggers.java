// Stand-in for the engine's CriteriaTriggers: advancement triggers; each remembers how often it fired (no
// advancements are granted here).
package net.minecraft.advancements;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;

public class CriteriaTriggers {
    public static final CuredZombieVillagerTrigger field_192137_q = new CuredZombieVillagerTrigger();

    public static class CuredZombieVillagerTrigger {
        public int fired;

        public void func_192183_a(EntityPlayerMP player, EntityZombie zombie, EntityVillager villager) { fired++; }
    }
}
