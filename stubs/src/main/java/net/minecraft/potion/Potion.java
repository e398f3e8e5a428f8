// Stand-in for the engine's Potion: the potion types by id (32 slots, as the 1.7.10 engine has).
package net.minecraft.potion;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
	public static final Potion[] field_76425_a = new Potion[32];

	public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
	public static final Potion field_76433_i = new Potion(7, true, 4393481).func_76390_b("potion.harm");
	public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
	public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");
	public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
	public static final Potion field_76439_r = new Potion(16, false, 2039713).func_76390_b("potion.nightVision");
	public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
	public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
	public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");

	// 1.12 names of potions (1.7.10 code knows healthBoost as field_76434_w: alias it to this one if it is added).
	public static final Potion field_76420_g = new Potion(5, false, 9643043).func_76390_b("potion.damageBoost");
	public static final Potion field_180152_w = new Potion(21, false, 16284963).func_76390_b("potion.healthBoost");
	public static final Potion field_188424_y = new Potion(25, true, 13565951).func_76390_b("potion.levitation");

	public final int field_76415_H;
	private final boolean bad;
	private final int color;
	private String name = "";
	private int iconIndex = -1;

	protected Potion(int id, boolean bad, int color) {
		if (field_76425_a[id] != null) throw new IllegalArgumentException("Duplicate Potion id! " + getClass() + " and " + field_76425_a[id].getClass() + " Potion ID:" + id);
		field_76425_a[id] = this;
		this.field_76415_H = id;
		this.bad = bad;
		this.color = color;
	}

	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	public String func_76393_a() { return name; }

	protected Potion func_76399_b(int x, int y) {
		iconIndex = x + y * 8;
		return this;
	}

	public boolean isBadEffect() { return bad; }

	public int getLiquidColor() { return color; }

	/** 1.12: a potion made without an id takes the next free one. */
	protected Potion(boolean bad, int color) { this(nextFreeId(), bad, color); }

	/**
	 * Unlike the 1.12 engine, whose registry gives ids on registration, this stub takes the lowest
	 * free id from 1 at construction and throws once slots 1 to 31 are all used.
	 */
	private static int nextFreeId() {
		for (int i = 1; i < field_76425_a.length; i++) if (field_76425_a[i] == null) return i;
		throw new IllegalStateException("no free potion id");
	}

	public static Potion func_188412_a(int id) { return id > 0 && id < field_76425_a.length ? field_76425_a[id] : null; }
	public static int func_188409_a(Potion potion) { return potion == null ? 0 : potion.field_76415_H; }
	public boolean func_76398_f() { return bad; }
	public int func_76401_j() { return color; }
}
