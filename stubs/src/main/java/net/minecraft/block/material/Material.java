// Stand-in for the engine's Material: the constants and properties this project reads.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.AIR).replaceable().notSolid().transparent();
	public static final Material field_151577_b = new Material(MapColor.GRASS);
	public static final Material field_151578_c = new Material(MapColor.DIRT);
	public static final Material field_151575_d = new Material(MapColor.WOOD).flammable();
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.IRON);
	public static final Material field_151574_g = new Material(MapColor.IRON);
	public static final Material field_151586_h = new Material(MapColor.WATER).liquid();
	public static final Material field_151587_i = new Material(MapColor.TNT).liquid();
	public static final Material field_151584_j = new Material(MapColor.FOLIAGE).flammable().transparent();
	public static final Material field_151585_k = new Material(MapColor.FOLIAGE).notSolid();
	public static final Material field_151582_l = new Material(MapColor.FOLIAGE).notSolid().flammable().replaceable();
	public static final Material field_151580_n = new Material(MapColor.CLOTH).flammable();
	public static final Material field_151581_o = new Material(MapColor.AIR).notSolid().replaceable();
	public static final Material field_151595_p = new Material(MapColor.SAND);
	public static final Material field_151594_q = new Material(MapColor.AIR).notSolid();
	public static final Material field_151592_s = new Material(MapColor.AIR).transparent();
	public static final Material field_151591_t = new Material(MapColor.AIR);
	public static final Material field_151589_v = new Material(MapColor.FOLIAGE);
	public static final Material field_151588_w = new Material(MapColor.ICE).transparent();
	public static final Material field_151598_x = new Material(MapColor.ICE);
	public static final Material field_151597_y = new Material(MapColor.field_151666_j).notSolid().replaceable();
	public static final Material field_151596_z = new Material(MapColor.field_151666_j);
	public static final Material field_151570_A = new Material(MapColor.FOLIAGE).transparent();
	public static final Material field_151571_B = new Material(MapColor.CLAY);
	public static final Material field_151572_C = new Material(MapColor.FOLIAGE);
	public static final Material field_151566_D = new Material(MapColor.AIR);
	public static final Material field_151567_E = new Material(MapColor.AIR).notSolid();
	public static final Material field_151569_G = new Material(MapColor.CLOTH).notSolid();

	private final MapColor color;
	/**
	 * Unlike the engine's Material, this one keeps no push reaction or tool need, only these five
	 * flags.
	 */
	private boolean solid = true, liquid, flammable, replaceable, opaque = true;

	public Material(MapColor color) { this.color = color; }

	private Material notSolid() { solid = false; opaque = false; return this; }
	private Material liquid() { liquid = true; return notSolid().replaceable(); }
	private Material flammable() { flammable = true; return this; }
	private Material replaceable() { replaceable = true; return this; }
	private Material transparent() { opaque = false; return this; }

	public MapColor getMapColor() { return color; }

	public boolean func_76220_a() { return solid; }
	public boolean func_76224_d() { return liquid; }
	public boolean func_76217_h() { return flammable; }
	public boolean func_76222_j() { return replaceable; }
	public boolean func_76218_k() { return opaque; }
	public boolean func_76230_c() { return solid; }
}
