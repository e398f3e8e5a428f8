// Stand-in for the engine's 1.12 MobEffects: the potions the code names, the same objects as the Potion constants.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76424_c = Potion.field_76424_c;
	public static final Potion field_76420_g = Potion.field_76420_g;
	public static final Potion field_76431_k = Potion.field_76431_k;
	public static final Potion field_76428_l = Potion.field_76428_l;
	public static final Potion field_76426_n = Potion.field_76426_n;
	public static final Potion field_76427_o = Potion.field_76427_o;
	public static final Potion field_76441_p = Potion.field_76441_p;
	public static final Potion field_76440_q = Potion.field_76440_q;
	public static final Potion field_76438_s = Potion.field_76438_s;
	public static final Potion field_82731_v = Potion.field_82731_v;
	public static final Potion field_76436_u = Potion.field_76436_u;
	public static final Potion field_180152_w = Potion.field_180152_w;
	public static final Potion field_188424_y = Potion.field_188424_y;
}
