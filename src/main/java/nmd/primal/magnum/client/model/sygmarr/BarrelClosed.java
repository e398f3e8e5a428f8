/*
 * Builds a fixed ModelBase out of 66 ModelRenderer parts and draws it. The constructor creates
 * every part, gives each one func_78793_a and func_78790_a arguments, sets a y value on some
 * through setRotateAngle, and then passes 56 of them to func_78792_a on one of ten parents. Each
 * of the eight BarrelStave parts receives six parts, and BarrelLid and BarrelBottom receive four
 * each. func_78088_a calls func_78785_a with f5 on those ten parents only. No shown code changes a
 * part after the constructor, so every call gets the same arguments.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All of the model's state is the 66 public part fields. Each field is assigned once in the
 * constructor, linked there, and read again only by func_78088_a for the ten parents.
 */
public class BarrelClosed extends ModelBase {
	/**
	 * Parents of the ring. Every stave parent uses y 16 in func_78793_a. N and S sit at z 8 and
	 * -8, and E and W at x 8 and -8, with the other axis at 0. The four diagonals use about 5.7 on
	 * both x and z.
	 */
	public ModelRenderer BarrelStaveN1;
	public ModelRenderer BarrelStaveNW1;
	public ModelRenderer BarrelStaveW1;
	public ModelRenderer BarrelStaveSW1;
	public ModelRenderer BarrelStaveS1;
	public ModelRenderer BarrelStaveSE1;
	public ModelRenderer BarrelStaveE1;
	public ModelRenderer BarrelStaveNE1;
	public ModelRenderer BarrelLid;
	public ModelRenderer BarrelBottom;
	/**
	 * Six parts for each compass direction: pieces 1 to 4, plus one T and one B piece. Each is
	 * passed to func_78792_a on the BarrelStave field with the same direction letters, so 8 × 6 =
	 * 48 parts hang under the ring.
	 */
	public ModelRenderer BStaveN1;
	public ModelRenderer BStaveN2;
	public ModelRenderer BStaveN3;
	public ModelRenderer BStaveN4;
	public ModelRenderer BStaveNT1;
	public ModelRenderer BStaveNB1;
	public ModelRenderer BStaveNW1;
	public ModelRenderer BStaveNW2;
	public ModelRenderer BStaveNW3;
	public ModelRenderer BStaveNW4;
	public ModelRenderer BStaveNWT1;
	public ModelRenderer BStaveNWB1;
	public ModelRenderer BStaveW1;
	public ModelRenderer BStaveW2;
	public ModelRenderer BStaveW3;
	public ModelRenderer BStaveW4;
	public ModelRenderer BStaveWT1;
	public ModelRenderer BStaveWB1;
	public ModelRenderer BStaveSW1;
	public ModelRenderer BStaveSW2;
	public ModelRenderer BStaveSW3;
	public ModelRenderer BStaveSW4;
	public ModelRenderer BStaveSWT1;
	public ModelRenderer BStaveSWB1;
	public ModelRenderer BStaveS1;
	public ModelRenderer BStaveS2;
	public ModelRenderer BStaveS3;
	public ModelRenderer BStaveS4;
	public ModelRenderer BStaveST1;
	public ModelRenderer BStaveSB1;
	public ModelRenderer BStaveSE1;
	public ModelRenderer BStaveSE2;
	public ModelRenderer BStaveSE3;
	public ModelRenderer BStaveSE4;
	public ModelRenderer BStaveSEB1;
	public ModelRenderer BStaveSET1;
	public ModelRenderer BStaveE1;
	public ModelRenderer BStaveE2;
	public ModelRenderer BStaveE3;
	public ModelRenderer BStaveE4;
	public ModelRenderer BStaveET1;
	public ModelRenderer BStaveEB1;
	public ModelRenderer BStaveNE1;
	public ModelRenderer BStaveNE2;
	public ModelRenderer BStaveNE3;
	public ModelRenderer BStaveNE4;
	public ModelRenderer BStaveNEB1;
	public ModelRenderer BStaveNET1;
	/**
	 * Four pieces each for BarrelLid and BarrelBottom, linked to the parent with the matching
	 * name.
	 */
	public ModelRenderer BarrelLid3;
	public ModelRenderer BarrelLid4;
	public ModelRenderer BarrelLid2;
	public ModelRenderer BarrelLid1;
	public ModelRenderer BarrelBottom3;
	public ModelRenderer BarrelBottom4;
	public ModelRenderer BarrelBottom2;
	public ModelRenderer BarrelBottom1;

	/**
	 * Every part is created first and all linking comes afterwards, in a separate block. The order
	 * in which parts are created has no bearing on the result.
	 */
	public BarrelClosed() {
		// Both values are assigned before the first ModelRenderer is built from this model.
		field_78090_t = 64;
		field_78089_u = 32;

		// The B and T pieces of the four diagonal staves use -2.5 and 5 where the straight staves'
		// B and T pieces use -3 and 6. Their texture offsets are also different: (43, 8) and (29,
		// 8) instead of (42, 0) and (28, 0).
		BStaveNWB1 = new ModelRenderer(this, 43, 8);
		BStaveNWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveNWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BStaveNEB1 = new ModelRenderer(this, 43, 8);
		BStaveNEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveNEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		// The same pattern repeats in every direction. Pieces 1 and 4 take texture offset (14, 8)
		// and func_78793_a x 1.0, while pieces 2 and 3 take (14, 0) and x 0.5. For y, pieces 1 to
		// 4 use -5, -3, 5 and 5, and T and B use -7 and 7.
		BStaveNW1 = new ModelRenderer(this, 14, 8);
		BStaveNW1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveNW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		// All eight stave parents share texture offset (0, 0) and the func_78790_a arguments (0,
		// -3, -3, 1, 6, 6, 0). Only the func_78793_a x and z and the y angle differ between them.
		BarrelStaveE1 = new ModelRenderer(this, 0, 0);
		BarrelStaveE1.func_78793_a(8.0F, 16.0F, 0.0F);
		BarrelStaveE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		// Going around, the y angles step by π/4: NW π/4, N π/2, NE 3π/4, E π, SE -3π/4, S -π/2,
		// SW -π/4. For example, π and -3π/4 are π/4 apart modulo 2π, because -3π/4 + 2π = 5π/4.
		setRotateAngle(BarrelStaveE1, 0.0F, 3.141592653589793F, 0.0F);
		// Piece 4 differs from piece 3 at the same y of 5 in three ways: x 1.0 instead of 0.5,
		// texture (14, 8) instead of (14, 0), and a second func_78790_a argument of 0 instead of
		// -2.
		BStaveS4 = new ModelRenderer(this, 14, 8);
		BStaveS4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveS4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		// T pieces of the straight staves use texture (28, 0) and point (1.5, -7, 0). The B pieces
		// mirror them at y 7 with texture (42, 0).
		BStaveST1 = new ModelRenderer(this, 28, 0);
		BStaveST1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveST1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveN4 = new ModelRenderer(this, 14, 8);
		BStaveN4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveN4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveW1 = new ModelRenderer(this, 14, 8);
		BStaveW1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelStaveNW1 = new ModelRenderer(this, 0, 0);
		// Using 5.7 on both x and z puts NW at sqrt(5.7² + 5.7²) ≈ 8.06 from (0, 0) in the x–z
		// plane. That is close to the 8 used by N, S, E and W, so the eight parents lie on nearly
		// the same circle.
		BarrelStaveNW1.func_78793_a(-5.7F, 16.0F, 5.7F);
		BarrelStaveNW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveNW1, 0.0F, 0.7853981633974483F, 0.0F);
		BarrelStaveN1 = new ModelRenderer(this, 0, 0);
		BarrelStaveN1.func_78793_a(0.0F, 16.0F, 8.0F);
		BarrelStaveN1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveN1, 0.0F, 1.5707963267948966F, 0.0F);
		BStaveW3 = new ModelRenderer(this, 14, 0);
		BStaveW3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveEB1 = new ModelRenderer(this, 42, 0);
		BStaveEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveEB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveWB1 = new ModelRenderer(this, 42, 0);
		BStaveWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveWB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSEB1 = new ModelRenderer(this, 43, 8);
		BStaveSEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveSEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BStaveS3 = new ModelRenderer(this, 14, 0);
		BStaveS3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveS3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		// BarrelLid and BarrelBottom share texture offset (7, 16) and the func_78790_a arguments
		// (-4.5, -1, -4.5, 9, 1, 9, 0). They differ only in the func_78793_a y: 10 here and 23.1
		// for BarrelBottom.
		BarrelLid = new ModelRenderer(this, 7, 16);
		BarrelLid.func_78793_a(0.0F, 10.0F, 0.0F);
		BarrelLid.func_78790_a(-4.5F, -1.0F, -4.5F, 9, 1, 9, 0.0F);
		BStaveE4 = new ModelRenderer(this, 14, 8);
		BStaveE4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNWT1 = new ModelRenderer(this, 29, 8);
		BStaveNWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveNWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BStaveSWB1 = new ModelRenderer(this, 43, 8);
		BStaveSWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveSWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BarrelStaveS1 = new ModelRenderer(this, 0, 0);
		BarrelStaveS1.func_78793_a(0.0F, 16.0F, -8.0F);
		BarrelStaveS1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveS1, 0.0F, -1.5707963267948966F, 0.0F);
		BStaveE2 = new ModelRenderer(this, 14, 0);
		BStaveE2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		// Pieces 3 and 4 of the lid and bottom sit at x -5 and 5 and are not passed to
		// setRotateAngle. Pieces 1 and 2 sit at z 5 and -5, use texture (34, 16) instead of (0,
		// 16), and get π/2. The same arguments appear under both parents.
		BarrelLid3 = new ModelRenderer(this, 0, 16);
		BarrelLid3.func_78793_a(-5.0F, -0.5F, 0.0F);
		BarrelLid3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		BStaveE1 = new ModelRenderer(this, 14, 8);
		BStaveE1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelBottom4 = new ModelRenderer(this, 0, 16);
		BarrelBottom4.func_78793_a(5.0F, -0.5F, 0.0F);
		BarrelBottom4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		BarrelBottom1 = new ModelRenderer(this, 34, 16);
		BarrelBottom1.func_78793_a(0.0F, -0.5F, 5.0F);
		BarrelBottom1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		// Pieces 1 and 2 share the func_78790_a arguments of pieces 3 and 4. The π/2 here is the
		// only thing that turns them relative to the x-placed pair.
		setRotateAngle(BarrelBottom1, 0.0F, 1.5707963267948966F, 0.0F);
		BStaveNE2 = new ModelRenderer(this, 14, 0);
		BStaveNE2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveNE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNE4 = new ModelRenderer(this, 14, 8);
		BStaveNE4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveNE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelBottom3 = new ModelRenderer(this, 0, 16);
		BarrelBottom3.func_78793_a(-5.0F, -0.5F, 0.0F);
		BarrelBottom3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		BStaveSW3 = new ModelRenderer(this, 14, 0);
		BStaveSW3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveSW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveN1 = new ModelRenderer(this, 14, 8);
		BStaveN1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveN1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSW1 = new ModelRenderer(this, 14, 8);
		BStaveSW1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveSW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveN2 = new ModelRenderer(this, 14, 0);
		BStaveN2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveN2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSW2 = new ModelRenderer(this, 14, 0);
		BStaveSW2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveSW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveS1 = new ModelRenderer(this, 14, 8);
		BStaveS1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveS1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveW4 = new ModelRenderer(this, 14, 8);
		BStaveW4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNE3 = new ModelRenderer(this, 14, 0);
		BStaveNE3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveNE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveS2 = new ModelRenderer(this, 14, 0);
		BStaveS2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveS2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelBottom = new ModelRenderer(this, 7, 16);
		// 23.1 against the 10 of BarrelLid is the only argument that sets the two flat parents
		// apart.
		BarrelBottom.func_78793_a(0.0F, 23.1F, 0.0F);
		BarrelBottom.func_78790_a(-4.5F, -1.0F, -4.5F, 9, 1, 9, 0.0F);
		BStaveSB1 = new ModelRenderer(this, 42, 0);
		BStaveSB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveSB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelLid1 = new ModelRenderer(this, 34, 16);
		BarrelLid1.func_78793_a(0.0F, -0.5F, 5.0F);
		BarrelLid1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		setRotateAngle(BarrelLid1, 0.0F, 1.5707963267948966F, 0.0F);
		// W is the one stave parent never passed to setRotateAngle, so its three angle fields keep
		// whatever values the ModelRenderer starts with.
		BarrelStaveW1 = new ModelRenderer(this, 0, 0);
		BarrelStaveW1.func_78793_a(-8.0F, 16.0F, 0.0F);
		BarrelStaveW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		BStaveN3 = new ModelRenderer(this, 14, 0);
		BStaveN3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveN3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNW2 = new ModelRenderer(this, 14, 0);
		BStaveNW2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveNW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSE4 = new ModelRenderer(this, 14, 8);
		BStaveSE4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveSE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSW4 = new ModelRenderer(this, 14, 8);
		BStaveSW4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveSW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSET1 = new ModelRenderer(this, 29, 8);
		BStaveSET1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveSET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BStaveE3 = new ModelRenderer(this, 14, 0);
		BStaveE3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelStaveSE1 = new ModelRenderer(this, 0, 0);
		BarrelStaveSE1.func_78793_a(5.7F, 16.0F, -5.7F);
		BarrelStaveSE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveSE1, 0.0F, -2.356194490192345F, 0.0F);
		BStaveSE3 = new ModelRenderer(this, 14, 0);
		BStaveSE3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveSE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSWT1 = new ModelRenderer(this, 29, 8);
		BStaveSWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveSWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BStaveSE1 = new ModelRenderer(this, 14, 8);
		BStaveSE1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveSE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNT1 = new ModelRenderer(this, 28, 0);
		BStaveNT1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveNT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveWT1 = new ModelRenderer(this, 28, 0);
		BStaveWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveWT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelLid4 = new ModelRenderer(this, 0, 16);
		BarrelLid4.func_78793_a(5.0F, -0.5F, 0.0F);
		BarrelLid4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		BarrelStaveSW1 = new ModelRenderer(this, 0, 0);
		BarrelStaveSW1.func_78793_a(-5.6F, 16.0F, -5.7F);
		BarrelStaveSW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveSW1, 0.0F, -0.7853981633974483F, 0.0F);
		BarrelLid2 = new ModelRenderer(this, 34, 16);
		BarrelLid2.func_78793_a(0.0F, -0.5F, -5.0F);
		BarrelLid2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		setRotateAngle(BarrelLid2, 0.0F, 1.5707963267948966F, 0.0F);
		BStaveNW3 = new ModelRenderer(this, 14, 0);
		BStaveNW3.func_78793_a(0.5F, 5.0F, 0.0F);
		BStaveNW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BarrelStaveNE1 = new ModelRenderer(this, 0, 0);
		BarrelStaveNE1.func_78793_a(5.7F, 16.0F, 5.7F);
		BarrelStaveNE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		setRotateAngle(BarrelStaveNE1, 0.0F, 2.356194490192345F, 0.0F);
		BStaveNB1 = new ModelRenderer(this, 42, 0);
		BStaveNB1.func_78793_a(1.5F, 7.0F, 0.0F);
		BStaveNB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNE1 = new ModelRenderer(this, 14, 8);
		BStaveNE1.func_78793_a(1.0F, -5.0F, 0.0F);
		BStaveNE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNW4 = new ModelRenderer(this, 14, 8);
		BStaveNW4.func_78793_a(1.0F, 5.0F, 0.0F);
		BStaveNW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveSE2 = new ModelRenderer(this, 14, 0);
		BStaveSE2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveSE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveNET1 = new ModelRenderer(this, 29, 8);
		BStaveNET1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveNET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		BarrelBottom2 = new ModelRenderer(this, 34, 16);
		BarrelBottom2.func_78793_a(0.0F, -0.5F, -5.0F);
		BarrelBottom2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		setRotateAngle(BarrelBottom2, 0.0F, 1.5707963267948966F, 0.0F);
		BStaveW2 = new ModelRenderer(this, 14, 0);
		BStaveW2.func_78793_a(0.5F, -3.0F, 0.0F);
		BStaveW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		BStaveET1 = new ModelRenderer(this, 28, 0);
		BStaveET1.func_78793_a(1.5F, -7.0F, 0.0F);
		BStaveET1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);

		// Linking has to come after all 66 assignments, because a field not yet assigned would
		// still be null when passed here. Each of the 56 calls passes a different part, and each
		// part goes to one parent: the stave with the same direction letters, or BarrelLid or
		// BarrelBottom for the numbered pieces. A part added here should not also be listed in
		// func_78088_a.
		BarrelStaveNW1.func_78792_a(BStaveNWB1);
		BarrelStaveNE1.func_78792_a(BStaveNEB1);
		BarrelStaveNW1.func_78792_a(BStaveNW1);
		BarrelStaveS1.func_78792_a(BStaveS4);
		BarrelStaveS1.func_78792_a(BStaveST1);
		BarrelStaveN1.func_78792_a(BStaveN4);
		BarrelStaveW1.func_78792_a(BStaveW1);
		BarrelStaveW1.func_78792_a(BStaveW3);
		BarrelStaveE1.func_78792_a(BStaveEB1);
		BarrelStaveW1.func_78792_a(BStaveWB1);
		BarrelStaveSE1.func_78792_a(BStaveSEB1);
		BarrelStaveS1.func_78792_a(BStaveS3);
		BarrelStaveE1.func_78792_a(BStaveE4);
		BarrelStaveNW1.func_78792_a(BStaveNWT1);
		BarrelStaveSW1.func_78792_a(BStaveSWB1);
		BarrelStaveE1.func_78792_a(BStaveE2);
		// Lid and bottom pieces are linked the same way as the stave pieces, with four calls to
		// each flat parent.
		BarrelLid.func_78792_a(BarrelLid3);
		BarrelStaveE1.func_78792_a(BStaveE1);
		BarrelBottom.func_78792_a(BarrelBottom4);
		BarrelBottom.func_78792_a(BarrelBottom1);
		BarrelStaveNE1.func_78792_a(BStaveNE2);
		BarrelStaveNE1.func_78792_a(BStaveNE4);
		BarrelBottom.func_78792_a(BarrelBottom3);
		BarrelStaveSW1.func_78792_a(BStaveSW3);
		BarrelStaveN1.func_78792_a(BStaveN1);
		BarrelStaveSW1.func_78792_a(BStaveSW1);
		BarrelStaveN1.func_78792_a(BStaveN2);
		BarrelStaveSW1.func_78792_a(BStaveSW2);
		BarrelStaveS1.func_78792_a(BStaveS1);
		BarrelStaveW1.func_78792_a(BStaveW4);
		BarrelStaveNE1.func_78792_a(BStaveNE3);
		BarrelStaveS1.func_78792_a(BStaveS2);
		BarrelStaveS1.func_78792_a(BStaveSB1);
		BarrelLid.func_78792_a(BarrelLid1);
		BarrelStaveN1.func_78792_a(BStaveN3);
		BarrelStaveNW1.func_78792_a(BStaveNW2);
		BarrelStaveSE1.func_78792_a(BStaveSE4);
		BarrelStaveSW1.func_78792_a(BStaveSW4);
		BarrelStaveSE1.func_78792_a(BStaveSET1);
		BarrelStaveE1.func_78792_a(BStaveE3);
		BarrelStaveSE1.func_78792_a(BStaveSE3);
		BarrelStaveSW1.func_78792_a(BStaveSWT1);
		BarrelStaveSE1.func_78792_a(BStaveSE1);
		BarrelStaveN1.func_78792_a(BStaveNT1);
		BarrelStaveW1.func_78792_a(BStaveWT1);
		BarrelLid.func_78792_a(BarrelLid4);
		BarrelLid.func_78792_a(BarrelLid2);
		BarrelStaveNW1.func_78792_a(BStaveNW3);
		BarrelStaveN1.func_78792_a(BStaveNB1);
		BarrelStaveNE1.func_78792_a(BStaveNE1);
		BarrelStaveNW1.func_78792_a(BStaveNW4);
		BarrelStaveSE1.func_78792_a(BStaveSE2);
		BarrelStaveNE1.func_78792_a(BStaveNET1);
		BarrelBottom.func_78792_a(BarrelBottom2);
		BarrelStaveW1.func_78792_a(BStaveW2);
		BarrelStaveE1.func_78792_a(BStaveET1);
	}

	/**
	 * Of the seven parameters only f5 is read. The entity and f through f4 are ignored, so the
	 * output depends on nothing but f5 and the fixed part fields.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Only the ten parts that never went through func_78792_a are called here. The other 56
		// get no direct call from this method.
		BarrelStaveE1.func_78785_a(f5);
		BarrelStaveNW1.func_78785_a(f5);
		BarrelStaveN1.func_78785_a(f5);
		BarrelLid.func_78785_a(f5);
		BarrelStaveS1.func_78785_a(f5);
		BarrelBottom.func_78785_a(f5);
		BarrelStaveW1.func_78785_a(f5);
		BarrelStaveSE1.func_78785_a(f5);
		BarrelStaveSW1.func_78785_a(f5);
		BarrelStaveNE1.func_78785_a(f5);
	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order,
	 * replacing any earlier values. The constructor always passes 0 for x and z, so only the y
	 * value varies between parts.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
