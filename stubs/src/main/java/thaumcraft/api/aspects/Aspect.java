// Stand-in for the Thaumcraft API's Aspect: the named aspects this project tags with.
package thaumcraft.api.aspects;

public class Aspect {
	public static final Aspect AIR = new Aspect("aer"), EARTH = new Aspect("terra"), FIRE = new Aspect("ignis"), WATER = new Aspect("aqua"),
			ORDER = new Aspect("ordo"), ENTROPY = new Aspect("perditio"), VOID = new Aspect("vacuos"), LIGHT = new Aspect("lux"),
			MOTION = new Aspect("motus"), LIFE = new Aspect("victus"), DEATH = new Aspect("mortuus"), CRYSTAL = new Aspect("vitreus"),
			ENERGY = new Aspect("potentia"), EXCHANGE = new Aspect("permutatio"), AURA = new Aspect("auram"), ALCHEMY = new Aspect("alkimia"),
			ELDRITCH = new Aspect("alienis"), MAGIC = new Aspect("praecantatio"), TRAP = new Aspect("vinculum"), SOUL = new Aspect("spiritus"),
			MIND = new Aspect("cognitio"), SENSES = new Aspect("sensus"), BEAST = new Aspect("bestia"), MAN = new Aspect("humanus"),
			TOOL = new Aspect("instrumentum"), CRAFT = new Aspect("fabrico"), PROTECT = new Aspect("praemunio");

	private final String tag;

	/**
	 * Keeps only the tag, whereas Thaumcraft's aspects also carry a colour and are listed for
	 * lookup by tag.
	 */
	public Aspect(String tag) { this.tag = tag; }

	public String getTag() { return tag; }

	@Override public String toString() { return tag; }
}
