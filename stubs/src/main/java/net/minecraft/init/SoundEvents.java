// Stand-in for the engine's SoundEvents: the sounds the code names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187548_af = get("block.cloth.fall");
    public static final SoundEvent field_187554_ai = get("block.cloth.step");
    public static final SoundEvent field_187563_bN = get("block.glass.fall");
    public static final SoundEvent field_187569_bQ = get("block.glass.step");
    public static final SoundEvent field_187573_bS = get("block.grass.fall");
    public static final SoundEvent field_187579_bV = get("block.grass.step");
    public static final SoundEvent field_187583_bX = get("block.gravel.fall");
    public static final SoundEvent field_187644_cT = get("block.ladder.fall");
    public static final SoundEvent field_187653_cW = get("block.ladder.step");
    public static final SoundEvent field_187668_ca = get("block.gravel.step");
    public static final SoundEvent field_187683_d = get("block.anvil.fall");
    public static final SoundEvent field_187695_h = get("block.anvil.step");
    public static final SoundEvent field_187731_t = get("entity.arrow.hit");
    public static final SoundEvent field_187736_dY = get("entity.player.big_fall");
    public static final SoundEvent field_187749_eC = get("block.sand.fall");
    public static final SoundEvent field_187755_eF = get("block.sand.step");
    public static final SoundEvent field_187768_dl = get("block.metal.fall");
    public static final SoundEvent field_187778_dq = get("block.metal.step");
    public static final SoundEvent field_187800_eb = get("entity.player.hurt");
    public static final SoundEvent field_187804_ed = get("entity.player.small_fall");
    public static final SoundEvent field_187806_ee = get("entity.player.splash");
    public static final SoundEvent field_187808_ef = get("entity.player.swim");
    public static final SoundEvent field_187817_fK = get("entity.spider.ambient");
    public static final SoundEvent field_187819_fL = get("entity.spider.death");
    public static final SoundEvent field_187821_fM = get("entity.spider.hurt");
    public static final SoundEvent field_187823_fN = get("entity.spider.step");
    public static final SoundEvent field_187841_fW = get("block.stone.fall");
    public static final SoundEvent field_187872_fl = get("block.slime.break");
    public static final SoundEvent field_187887_gT = get("block.wood.fall");
    public static final SoundEvent field_187897_gY = get("block.wood.step");
    public static final SoundEvent field_187902_gb = get("block.stone.step");
    public static final SoundEvent field_187939_hm = get("entity.zombie.step");
    public static final SoundEvent field_191268_hm = get("entity.vindication_illager.ambient");
    public static final SoundEvent field_191269_hn = get("entity.vindication_illager.death");
    public static final SoundEvent field_193805_fG = get("entity.player.hurt_drown");
    public static final SoundEvent field_193806_fH = get("entity.player.hurt_on_fire");

    /**
     * A new SoundEvent is built without any registry lookup, so a misspelt name passes silently.
     * The game fetches the registered event and fails when the class loads if a name is unknown.
     */
    private static SoundEvent get(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
