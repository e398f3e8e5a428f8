// Stand-in for the engine's Material: the constants and properties this project reads.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).replaceable().notSolid().transparent();
	public static final Material field_151577_b = new Material(MapColor.field_151661_c);
	public static final Material field_151578_c = new Material(MapColor.field_151664_l);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o).flammable();
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151574_g = new Material(MapColor.field_151668_h);
	public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid();
	public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid();
	public static final Material field_151584_j = new Material(MapColor.field_151669_i).flammable().transparent();
	public static final Material field_151585_k = new Material(MapColor.field_151669_i).notSolid();
	public static final Material field_151582_l = new Material(MapColor.field_151669_i).notSolid().flammable().replaceable();
	public static final Material field_151580_n = new Material(MapColor.field_151659_e).flammable();
	public static final Material field_151581_o = new Material(MapColor.field_151660_b).notSolid().replaceable();
	public static final Material field_151595_p = new Material(MapColor.field_151658_d);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).notSolid();
	public static final Material field_151592_s = new Material(MapColor.field_151660_b).transparent();
	public static final Material field_151591_t = new Material(MapColor.field_151660_b);
	public static final Material field_151589_v = new Material(MapColor.field_151669_i);
	public static final Material field_151588_w = new Material(MapColor.field_151657_g).transparent();
	public static final Material field_151598_x = new Material(MapColor.field_151657_g);
	public static final Material field_151597_y = new Material(MapColor.field_151666_j).notSolid().replaceable();
	public static final Material field_151596_z = new Material(MapColor.field_151666_j);
	public static final Material field_151570_A = new Material(MapColor.field_151669_i).transparent();
	public static final Material field_151571_B = new Material(MapColor.field_151667_k);
	public static final Material field_151572_C = new Material(MapColor.field_151669_i);
	public static final Material field_151566_D = new Material(MapColor.field_151660_b);
	public static final Material field_151567_E = new Material(MapColor.field_151660_b).notSolid();
	public static final Material field_151569_G = new Material(MapColor.field_151659_e).notSolid();

	private final MapColor color;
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
