/*
 * Builds a fixed model out of 61 ModelRenderer boxes: eight upright root pieces set in a ring
 * around the vertical axis, a flat base, and smaller pieces linked beneath each of these nine
 * roots. The constructor does all the work once, creating every box, placing and turning it, then
 * linking each smaller piece to one root with func_78792_a. func_78088_a calls func_78785_a on the
 * nine roots with the given scale only, ignoring the entity and every pose argument, so the shape
 * is the same on every call. setRotateAngle is a helper that writes the three angle fields of one
 * part.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class BarrelOpen extends ModelBase
{
	//fields
	public ModelRenderer BarrelStaveN1;
	public ModelRenderer BarrelStaveNW1;
	public ModelRenderer BarrelStaveW1;
	public ModelRenderer BarrelStaveSW1;
	public ModelRenderer BarrelStaveS1;
	public ModelRenderer BarrelStaveSE1;
	public ModelRenderer BarrelStaveE1;
	public ModelRenderer BarrelStaveNE1;
	/**
	 * The base, a single 9 by 1 by 9 box, which carries BarrelBottom1 to BarrelBottom4 as its
	 * children.
	 */
	public ModelRenderer BarrelBottom;
	/**
	 * The fields from here to BStaveNET1 are children of the eight ring roots: each root gets six,
	 * four numbered ones plus one with T and one with B in the name, for 48 in all.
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
	 * Four strips linked under BarrelBottom and not passed to func_78785_a directly.
	 */
	public ModelRenderer BarrelBottom3;
	public ModelRenderer BarrelBottom4;
	public ModelRenderer BarrelBottom2;
	public ModelRenderer BarrelBottom1;

	/**
	 * Creates all 61 parts first, in no grouped order, then links them in the block at the end;
	 * that block reads the fields, so a field not assigned above it would still be null there.
	 */
	public BarrelOpen()
	{
		// Assigned before any part is constructed from this model; the integer pairs passed to
		// those constructors below range from 0 to 43 and from 0 to 16.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		
		// Numbered pieces follow one pattern under every root: pieces 1 and 2 have point y -5 and
		// -3 with a box from y -2 to 0, covering local y -7 to -5 and -5 to -3; piece 3 sits at 5
		// with the same box, covering 3 to 5; piece 4 sits at 5 but its box starts at 0, covering
		// 5 to 7. Local y -3 to 3 is left without any of them. Pieces 1 and 4 use x 1.0 and the
		// pair 14,8, pieces 2 and 3 use x 0.5 and 14,0.
		this.BStaveSE3 = new ModelRenderer(this, 14, 0);
		this.BStaveSE3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveSE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);

		// Pieces with T in the name sit at local y -7 with a box from -1 to 1, so they span -8 to
		// -6 and overlap the top of piece 1; those with B mirror this at y 7, spanning 6 to 8 over
		// piece 4. All of them sit at x 1.5.
		this.BStaveET1 = new ModelRenderer(this, 28, 0);
		this.BStaveET1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveET1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveE2 = new ModelRenderer(this, 14, 0);
		this.BStaveE2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		// Each ring root uses the same 1 by 6 by 6 box from local y -3 to 3 at height 16, so it
		// spans 13 to 19; only position and Y angle differ. The four axis roots sit 8 units out:
		// this one at z -8 with angle -π/2, N1 at z 8 with π/2, E1 at x 8 with π and W1 at x -8
		// with no angle set.
		this.BarrelStaveS1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveS1.func_78793_a(0.0F, 16.0F, -8.0F);
		this.BarrelStaveS1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveS1, 0.0F, -((float) Math.PI / 2F), 0.0F);
		
		// Offset 5 along x from the base's point; its box spans -0.5 to 0.5 in x and y and -3.5 to
		// 3.5 in z, so with point y -0.5 it covers local y -1 to 0, the same slab as the base box.
		this.BarrelBottom4 = new ModelRenderer(this, 0, 16);
		this.BarrelBottom4.func_78793_a(5.0F, -0.5F, 0.0F);
		this.BarrelBottom4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);

		
		// Diagonal roots sit at 5.7 on both x and z, close to 8 times cos 45°, about 5.66, which
		// keeps them near the same 8-unit ring as the axis roots; their angles step by π/4, here
		// π/4 for x -5.7, z 5.7.
		this.BarrelStaveNW1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveNW1.func_78793_a(-5.7F, 16.0F, 5.7F);
		this.BarrelStaveNW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveNW1, 0.0F, ((float) Math.PI / 4F), 0.0F);
		
		this.BStaveSB1 = new ModelRenderer(this, 42, 0);
		this.BStaveSB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveSB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		// The root at x 5.7, z 5.7 takes 3π/4; the one at z -5.7 on the positive x side takes
		// -3π/4 and the remaining diagonal -π/4, completing eight angles a quarter-turn of π/4
		// apart.
		this.BarrelStaveNE1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveNE1.func_78793_a(5.7F, 16.0F, 5.7F);
		this.BarrelStaveNE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveNE1, 0.0F, 3F * ((float) Math.PI / 4F), 0.0F);
		
		this.BStaveE3 = new ModelRenderer(this, 14, 0);
		this.BStaveE3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		
		
		
		
		
		this.BarrelStaveW1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveW1.func_78793_a(-8.0F, 16.0F, 0.0F);
		this.BarrelStaveW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		
		// T and B pieces under the four diagonal roots use a 5-deep box from z -2.5 with the pairs
		// 29,8 and 43,8, while those under the axis roots are 6 deep from z -3 with 28,0 and 42,0.
		this.BStaveNWT1 = new ModelRenderer(this, 29, 8);
		this.BStaveNWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveNWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BStaveNE1 = new ModelRenderer(this, 14, 8);
		this.BStaveNE1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveNE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSE1 = new ModelRenderer(this, 14, 8);
		this.BStaveSE1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveSE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveS4 = new ModelRenderer(this, 14, 8);
		this.BStaveS4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveS4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		
		
		
		
		
		// W1 has no setRotateAngle call, so it keeps its starting angles while this root is turned
		// by π.
		this.BarrelStaveE1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveE1.func_78793_a(8.0F, 16.0F, 0.0F);
		this.BarrelStaveE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		// The literal is π written out in digits, the same half-turn Math.PI gives, so E1 faces
		// opposite to W1.
		this.setRotateAngle(BarrelStaveE1, 0.0F, 3.1415926535897932384626433832795F, 0.0F);
		
		this.BStaveNB1 = new ModelRenderer(this, 42, 0);
		this.BStaveNB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveNB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNE3 = new ModelRenderer(this, 14, 0);
		this.BStaveNE3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveNE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveST1 = new ModelRenderer(this, 28, 0);
		this.BStaveST1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveST1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNW2 = new ModelRenderer(this, 14, 0);
		this.BStaveNW2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveNW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveW3 = new ModelRenderer(this, 14, 0);
		this.BStaveW3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		
		
		
		
		
		this.BarrelStaveN1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveN1.func_78793_a(0.0F, 16.0F, 8.0F);
		this.BarrelStaveN1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveN1, 0.0F, (float) Math.PI / 2F, 0.0F);
		
		this.BStaveN1 = new ModelRenderer(this, 14, 8);
		this.BStaveN1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveN1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNW3 = new ModelRenderer(this, 14, 0);
		this.BStaveNW3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveNW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNW4 = new ModelRenderer(this, 14, 8);
		this.BStaveNW4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveNW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSWT1 = new ModelRenderer(this, 29, 8);
		this.BStaveSWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveSWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BarrelStaveSE1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveSE1.func_78793_a(5.7F, 16.0F, -5.7F);
		this.BarrelStaveSE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveSE1, 0.0F, -3F * ((float) Math.PI / 4F), 0.0F);
		
		
		this.BStaveSEB1 = new ModelRenderer(this, 43, 8);
		this.BStaveSEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveSEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BStaveSET1 = new ModelRenderer(this, 29, 8);
		this.BStaveSET1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveSET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BStaveNWB1 = new ModelRenderer(this, 43, 8);
		this.BStaveNWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveNWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		
		this.BStaveS1 = new ModelRenderer(this, 14, 8);
		this.BStaveS1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveS1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BarrelStaveSW1 = new ModelRenderer(this, 0, 0);
		this.BarrelStaveSW1.func_78793_a(-5.6F, 16.0F, -5.7F);
		this.BarrelStaveSW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
		this.setRotateAngle(BarrelStaveSW1, 0.0F, -((float) Math.PI / 4F), 0.0F);
		
		
		this.BStaveSW3 = new ModelRenderer(this, 14, 0);
		this.BStaveSW3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveSW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSE2 = new ModelRenderer(this, 14, 0);
		this.BStaveSE2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveSE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveW2 = new ModelRenderer(this, 14, 0);
		this.BStaveW2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);

		// The two strips at z ±5 are turned by π/2 so their 7-long side runs along x, while
		// BarrelBottom3 and BarrelBottom4 at x ±5 keep it along z; together the four frame the
		// base box, whose edges lie at ±4.5.
		this.BarrelBottom2 = new ModelRenderer(this, 34, 16);
		this.BarrelBottom2.func_78793_a(0.0F, -0.5F, -5.0F);
		this.BarrelBottom2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		this.setRotateAngle(BarrelBottom2, 0.0F, (float) Math.PI / 2F, 0.0F);
		
		this.BStaveW4 = new ModelRenderer(this, 14, 8);
		this.BStaveW4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveWB1 = new ModelRenderer(this, 42, 0);
		this.BStaveWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveWB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveE1 = new ModelRenderer(this, 14, 8);
		this.BStaveE1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNW1 = new ModelRenderer(this, 14, 8);
		this.BStaveNW1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveNW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveN4 = new ModelRenderer(this, 14, 8);
		this.BStaveN4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveN4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveW1 = new ModelRenderer(this, 14, 8);
		this.BStaveW1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNE2 = new ModelRenderer(this, 14, 0);
		this.BStaveNE2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveNE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSE4 = new ModelRenderer(this, 14, 8);
		this.BStaveSE4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveSE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSW4 = new ModelRenderer(this, 14, 8);
		this.BStaveSW4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveSW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveS2 = new ModelRenderer(this, 14, 0);
		this.BStaveS2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveS2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveE4 = new ModelRenderer(this, 14, 8);
		this.BStaveE4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSW1 = new ModelRenderer(this, 14, 8);
		this.BStaveSW1.func_78793_a(1.0F, -5.0F, 0.0F);
		this.BStaveSW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		// Base point at y 23.1 with a box from y -1 to 0, so it spans 22.1 to 23.1, below the ring
		// roots' span of 13 to 19 and the T and B pieces that reach 8 units either side of 16.
		this.BarrelBottom = new ModelRenderer(this, 7, 16);
		this.BarrelBottom.func_78793_a(0.0F, 23.1F, 0.0F);
		this.BarrelBottom.func_78790_a(-4.5F, -1.0F, -4.5F, 9, 1, 9, 0.0F);
		
		this.BStaveNET1 = new ModelRenderer(this, 29, 8);
		this.BStaveNET1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveNET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BStaveN3 = new ModelRenderer(this, 14, 0);
		this.BStaveN3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveN3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSWB1 = new ModelRenderer(this, 43, 8);
		this.BStaveSWB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveSWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
		
		this.BStaveNT1 = new ModelRenderer(this, 28, 0);
		this.BStaveNT1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveNT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveWT1 = new ModelRenderer(this, 28, 0);
		this.BStaveWT1.func_78793_a(1.5F, -7.0F, 0.0F);
		this.BStaveWT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveSW2 = new ModelRenderer(this, 14, 0);
		this.BStaveSW2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveSW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);

		this.BarrelBottom3 = new ModelRenderer(this, 0, 16);
		this.BarrelBottom3.func_78793_a(-5.0F, -0.5F, 0.0F);
		this.BarrelBottom3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		
		this.BStaveS3 = new ModelRenderer(this, 14, 0);
		this.BStaveS3.func_78793_a(0.5F, 5.0F, 0.0F);
		this.BStaveS3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BarrelBottom1 = new ModelRenderer(this, 34, 16);
		this.BarrelBottom1.func_78793_a(0.0F, -0.5F, 5.0F);
		this.BarrelBottom1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
		this.setRotateAngle(BarrelBottom1, 0.0F, (float) Math.PI / 2F, 0.0F);
		
		this.BStaveEB1 = new ModelRenderer(this, 42, 0);
		this.BStaveEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveEB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNE4 = new ModelRenderer(this, 14, 8);
		this.BStaveNE4.func_78793_a(1.0F, 5.0F, 0.0F);
		this.BStaveNE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveN2 = new ModelRenderer(this, 14, 0);
		this.BStaveN2.func_78793_a(0.5F, -3.0F, 0.0F);
		this.BStaveN2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		
		this.BStaveNEB1 = new ModelRenderer(this, 43, 8);
		this.BStaveNEB1.func_78793_a(1.5F, 7.0F, 0.0F);
		this.BStaveNEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);

		// Linking block: each ring root receives exactly six children and BarrelBottom four, each
		// part linked once, to the root whose direction letters it carries; because the calls are
		// unordered, check both counts when adding or removing a part.
		this.BarrelStaveSE1.func_78792_a(this.BStaveSE3);
		this.BarrelStaveE1.func_78792_a(this.BStaveET1);
		this.BarrelStaveE1.func_78792_a(this.BStaveE2);
		
		this.BarrelBottom.func_78792_a(this.BarrelBottom4);
		this.BarrelStaveS1.func_78792_a(this.BStaveSB1);
		this.BarrelStaveE1.func_78792_a(this.BStaveE3);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNWT1);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNE1);
		this.BarrelStaveSE1.func_78792_a(this.BStaveSE1);
		this.BarrelStaveS1.func_78792_a(this.BStaveS4);
		
		this.BarrelStaveN1.func_78792_a(this.BStaveNB1);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNE3);
		this.BarrelStaveS1.func_78792_a(this.BStaveST1);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNW2);
		this.BarrelStaveW1.func_78792_a(this.BStaveW3);
		
		this.BarrelStaveN1.func_78792_a(this.BStaveN1);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNW3);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNW4);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSWT1);
		this.BarrelStaveSE1.func_78792_a(this.BStaveSEB1);
		this.BarrelStaveSE1.func_78792_a(this.BStaveSET1);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNWB1);
		this.BarrelStaveS1.func_78792_a(this.BStaveS1);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSW3);
		this.BarrelStaveSE1.func_78792_a(this.BStaveSE2);
		this.BarrelStaveW1.func_78792_a(this.BStaveW2);
		this.BarrelBottom.func_78792_a(this.BarrelBottom2);
		this.BarrelStaveW1.func_78792_a(this.BStaveW4);
		this.BarrelStaveW1.func_78792_a(this.BStaveWB1);
		this.BarrelStaveE1.func_78792_a(this.BStaveE1);
		this.BarrelStaveNW1.func_78792_a(this.BStaveNW1);
		this.BarrelStaveN1.func_78792_a(this.BStaveN4);
		this.BarrelStaveW1.func_78792_a(this.BStaveW1);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNE2);
		this.BarrelStaveSE1.func_78792_a(this.BStaveSE4);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSW4);
		this.BarrelStaveS1.func_78792_a(this.BStaveS2);
		this.BarrelStaveE1.func_78792_a(this.BStaveE4);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSW1);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNET1);
		this.BarrelStaveN1.func_78792_a(this.BStaveN3);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSWB1);
		this.BarrelStaveN1.func_78792_a(this.BStaveNT1);
		this.BarrelStaveW1.func_78792_a(this.BStaveWT1);
		this.BarrelStaveSW1.func_78792_a(this.BStaveSW2);
		this.BarrelBottom.func_78792_a(this.BarrelBottom3);
		this.BarrelStaveS1.func_78792_a(this.BStaveS3);
		this.BarrelBottom.func_78792_a(this.BarrelBottom1);
		this.BarrelStaveE1.func_78792_a(this.BStaveEB1);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNE4);
		this.BarrelStaveN1.func_78792_a(this.BStaveN2);
		this.BarrelStaveNE1.func_78792_a(this.BStaveNEB1);
	}

	/**
	 * Only the nine roots are called here, so a new part that is neither added to this list nor
	 * linked under one of these roots in the constructor is never reached by this method. The
	 * entity, limb, age, yaw and pitch arguments are unused.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.BarrelStaveS1.func_78785_a(scale);
		this.BarrelStaveNW1.func_78785_a(scale);
		this.BarrelStaveNE1.func_78785_a(scale);
		this.BarrelStaveW1.func_78785_a(scale);
		this.BarrelStaveE1.func_78785_a(scale);
		this.BarrelStaveN1.func_78785_a(scale);
		this.BarrelStaveSE1.func_78785_a(scale);
		this.BarrelStaveSW1.func_78785_a(scale);
		this.BarrelBottom.func_78785_a(scale);
	}

	/**
	 * Writes the three angles, in radians as the callers' multiples of π show, straight into the
	 * given part; it only overwrites, so a second call on the same part keeps the last values, and
	 * parts never passed here keep the angles they started with.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
