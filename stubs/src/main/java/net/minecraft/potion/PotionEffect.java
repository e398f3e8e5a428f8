// Stand-in for the engine's PotionEffect: a potion id, duration and amplifier that count down on their entity.
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private int duration, amplifier;
	private final boolean ambient;

	public PotionEffect(int id, int duration) { this(id, duration, 0, false); }
	public PotionEffect(int id, int duration, int amplifier) { this(id, duration, amplifier, false); }
	public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	public int getPotionID() { return id; }
	public int getDuration() { return duration; }
	public int func_76458_c() { return amplifier; }
	public boolean getIsAmbient() { return ambient; }

	/** Takes the longer duration, or the stronger amplifier, of another effect of the same id. */
	public void combine(PotionEffect other) {
		// The ambient flag is final here, so it never changes; the engine's can clear it on
		// combining.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && other.duration > duration) duration = other.duration;
	}

	/** Counts down one tick; false when the effect has run out. */
	public boolean tick() { return --duration > 0; }

	// --- 1.12: effects made from the potion itself ---
	private boolean showParticles = true;

	public PotionEffect(Potion potion, int duration) { this(potion.field_76415_H, duration, 0, false); }
	public PotionEffect(Potion potion, int duration, int amplifier) { this(potion.field_76415_H, duration, amplifier, false); }
	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(potion.field_76415_H, duration, amplifier, ambient);
		this.showParticles = showParticles;
	}

	public Potion func_188419_a() { return Potion.func_188412_a(id); }
	public int func_76459_b() { return duration; }
	public boolean func_82720_e() { return ambient; }
	public boolean func_188418_e() { return showParticles; }
}
