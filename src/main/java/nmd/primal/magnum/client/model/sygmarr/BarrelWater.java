/*
 * Builds a static barrel with a water surface out of textured boxes on a 64 by 48 texture sheet.
 * The constructor creates every part, places and turns it, then hangs each small piece under one
 * of ten root parts. The render method draws only those ten roots, and every other piece is drawn
 * through the root it hangs from. Eight stave roots stand at the eight compass points around the
 * vertical axis, and each carries six short slats that stretch its 6-unit core to 16 units. Two
 * flat 9 by 9 discs, each with four edge strips, form the water level and the floor. Nothing
 * changes after construction, so every render of one instance looks the same.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class BarrelWater extends ModelBase {
	/**
	 * The eight stave roots. Each is a 1 by 6 by 6 core box whose children stretch it to 16 units
	 * tall, and each is drawn directly by the render method.
	 */
	public ModelRenderer BarrelStaveN1;
	public ModelRenderer BarrelStaveNW1;
	/**
	 * Root of the west stave, even though it shares the BStave prefix with the slats. Its slat
	 * numbered 1 is BStaveW1_1.
	 */
	public ModelRenderer BStaveW1;
	public ModelRenderer BarrelStaveSW1;
	public ModelRenderer BarrelStaveS1;
	public ModelRenderer BarrelStaveSE1;
	public ModelRenderer BarrelStaveE1;
	public ModelRenderer BarrelStaveNE1;
	/**
	 * Root of the water surface, drawn directly. W1 to W4 hang from it.
	 */
	public ModelRenderer Water1;
	/**
	 * Root of the floor disc, drawn directly. BarrelBottom1 to BarrelBottom4 hang from it.
	 */
	public ModelRenderer BarrelBottom;
	/**
	 * Slats of the staves. For each direction, pieces 1 to 4 and the T and B end pieces hang from
	 * that direction's stave root, and their offsets are measured in that root's turned frame.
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
	public ModelRenderer BStaveW1_1;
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
	 * Edge strips of the water disc, all children of Water1.
	 */
	public ModelRenderer W1;
	public ModelRenderer W2;
	public ModelRenderer W3;
	public ModelRenderer W4;
	/**
	 * Edge strips of the floor disc, children of BarrelBottom and laid out exactly like W1 to W4.
	 */
	public ModelRenderer BarrelBottom3;
	public ModelRenderer BarrelBottom4;
	public ModelRenderer BarrelBottom2;
	public ModelRenderer BarrelBottom1;

  public BarrelWater() {
    // Texture sheet width and height. The two numbers after this in each ModelRenderer constructor
    // are pixel offsets into this sheet, so a new part's offsets must fit inside 64 by 48.
    this.field_78090_t = 64;
    this.field_78089_u = 48;
      // Parts are created here in no particular order and linked only later, once all of them
      // exist. The diagonal staves stand at 5.7 on both X and Z: 8 times cos 45° is about 5.66,
      // which puts them roughly as far from the axis as the staves at 8 on a single axis. A Y
      // angle of π/4 (0.785) turns this one to match its diagonal.
      this.BarrelStaveNW1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveNW1.func_78793_a(-5.7F, 16.0F, 5.7F);
      this.BarrelStaveNW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveNW1, 0.0F, 0.7853981633974483F, 0.0F);
      // W2 sits 5 units toward -Z from the water centre. The quarter turn about Y lays its 7-long
      // Z extent along X. W1 and W2 therefore close the ±Z sides of the 9 by 9 disc, while W3 and
      // W4, unturned, close the ±X sides. Worked example: the disc spans -4.5 to 4.5, and a strip
      // centred at 5 spans 4.5 to 5.5 but only -3.5 to 3.5 sideways. The surface therefore reaches
      // 5.5 out with its corners cut off.
      this.W2 = new ModelRenderer(this, 34, 26);
      this.W2.func_78793_a(0.0F, -0.5F, -5.0F);
      this.W2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.setRotateAngle(W2, 0.0F, 1.5707963267948966F, 0.0F);
      // Piece 4 of a stave: offset 1 along local X and +5 in Y, with its box from Y 0 to 2, so it
      // covers local Y 5 to 7. Along a whole stave, the core covers -3 to 3. Pieces 2 and 3 cover
      // -5 to -3 and 3 to 5 at X 0.5, and pieces 1 and 4 cover -7 to -5 and 5 to 7 at X 1. The T
      // and B ends cover -8 to -6 and 6 to 8 at X 1.5. The result is a 16-unit stave whose ends
      // step 1.5 units along local X relative to its middle.
      this.BStaveSE4 = new ModelRenderer(this, 14, 8);
      this.BStaveSE4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveSE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveW4 = new ModelRenderer(this, 14, 8);
      this.BStaveW4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      // The west stave root stands at X -8 with no rotation, so its local axes and the model axes
      // agree. Here the slats' positive X offsets plainly move them from X -8 toward the axis at
      // 0, so the stave's middle lies farther out than its ends.
      this.BStaveW1 = new ModelRenderer(this, 0, 0);
      this.BStaveW1.func_78793_a(-8.0F, 16.0F, 0.0F);
      this.BStaveW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      // Piece 3 of the east stave: box Y -2 to 0 at offset +5, so it covers 3 to 5 and meets the
      // core's end at 3 exactly.
      this.BStaveE3 = new ModelRenderer(this, 14, 0);
      this.BStaveE3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      // Bottom end piece, 2 tall and centred on local Y 7, so it covers 6 to 8 and overlaps piece
      // 4 by one unit.
      this.BStaveWB1 = new ModelRenderer(this, 42, 0);
      this.BStaveWB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveWB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      // The diagonal staves use 5-wide end pieces (Z -2.5 to 2.5) with their own texture offsets,
      // in place of the 6-wide ends used on the axis staves.
      this.BStaveSWB1 = new ModelRenderer(this, 43, 8);
      this.BStaveSWB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveSWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveNE4 = new ModelRenderer(this, 14, 8);
      this.BStaveNE4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveNE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BarrelStaveSE1 = new ModelRenderer(this, 0, 0);
      // Mirrors the north-west stave onto +X and -Z. A Y angle of -3π/4 (-2.356) turns it to that
      // diagonal.
      this.BarrelStaveSE1.func_78793_a(5.7F, 16.0F, -5.7F);
      this.BarrelStaveSE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveSE1, 0.0F, -2.356194490192345F, 0.0F);
      // Top end piece, centred on local Y -7, so it covers -8 to -6 and is the highest slat of the
      // south stave.
      this.BStaveST1 = new ModelRenderer(this, 28, 0);
      this.BStaveST1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveST1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      // Floor strip at +Z, given the same quarter turn about Y as W1 so that its 7-unit length
      // runs along X.
      this.BarrelBottom1 = new ModelRenderer(this, 34, 16);
      this.BarrelBottom1.func_78793_a(0.0F, -0.5F, 5.0F);
      this.BarrelBottom1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.setRotateAngle(BarrelBottom1, 0.0F, 1.5707963267948966F, 0.0F);
      this.BStaveN4 = new ModelRenderer(this, 14, 8);
      this.BStaveN4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveN4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      // Floor strip at +X, unturned like W4, so its 7-unit length already runs along Z.
      this.BarrelBottom4 = new ModelRenderer(this, 0, 16);
      this.BarrelBottom4.func_78793_a(5.0F, -0.5F, 0.0F);
      this.BarrelBottom4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.BStaveE2 = new ModelRenderer(this, 14, 0);
      this.BStaveE2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNWT1 = new ModelRenderer(this, 29, 8);
      this.BStaveNWT1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveNWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveN1 = new ModelRenderer(this, 14, 8);
      this.BStaveN1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveN1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSE3 = new ModelRenderer(this, 14, 0);
      this.BStaveSE3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveSE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSW1 = new ModelRenderer(this, 14, 8);
      this.BStaveSW1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveSW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNE1 = new ModelRenderer(this, 14, 8);
      this.BStaveNE1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveNE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNWB1 = new ModelRenderer(this, 43, 8);
      this.BStaveNWB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveNWB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.W1 = new ModelRenderer(this, 34, 26);
      this.W1.func_78793_a(0.0F, -0.5F, 5.0F);
      this.W1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.setRotateAngle(W1, 0.0F, 1.5707963267948966F, 0.0F);
      // Water surface root at Y 11, with a 1-thick box from Y 10 to 11. Changing only this Y moves
      // the whole surface, because W1 to W4 hang from it at Y -0.5; their boxes then span -1 to 0,
      // exactly the disc's thickness.
      this.Water1 = new ModelRenderer(this, 7, 26);
      this.Water1.func_78793_a(0.0F, 11.0F, 0.0F);
      this.Water1.func_78790_a(-4.5F, -1.0F, -4.5F, 9, 1, 9, 0.0F);
      this.BStaveE4 = new ModelRenderer(this, 14, 8);
      this.BStaveE4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveE4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNET1 = new ModelRenderer(this, 29, 8);
      this.BStaveNET1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveNET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveSB1 = new ModelRenderer(this, 42, 0);
      this.BStaveSB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveSB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNE3 = new ModelRenderer(this, 14, 0);
      this.BStaveNE3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveNE3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BarrelStaveSW1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveSW1.func_78793_a(-5.6F, 16.0F, -5.7F);
      this.BarrelStaveSW1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveSW1, 0.0F, -0.7853981633974483F, 0.0F);
      this.BStaveNW4 = new ModelRenderer(this, 14, 8);
      this.BStaveNW4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveNW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      // North stave at Z +8, given a quarter turn about Y. The south stave at Z -8 uses -π/2 and
      // the east stave at X +8 a half turn. Each axis stave therefore differs from the unturned
      // west stave only in its position and Y angle.
      this.BarrelStaveN1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveN1.func_78793_a(0.0F, 16.0F, 8.0F);
      this.BarrelStaveN1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveN1, 0.0F, 1.5707963267948966F, 0.0F);
      this.BarrelBottom2 = new ModelRenderer(this, 34, 16);
      this.BarrelBottom2.func_78793_a(0.0F, -0.5F, -5.0F);
      this.BarrelBottom2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.setRotateAngle(BarrelBottom2, 0.0F, 1.5707963267948966F, 0.0F);
      this.BStaveNEB1 = new ModelRenderer(this, 43, 8);
      this.BStaveNEB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveNEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveE1 = new ModelRenderer(this, 14, 8);
      this.BStaveE1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.W3 = new ModelRenderer(this, 0, 26);
      this.W3.func_78793_a(-5.0F, -0.5F, 0.0F);
      this.W3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.BStaveW3 = new ModelRenderer(this, 14, 0);
      this.BStaveW3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNB1 = new ModelRenderer(this, 42, 0);
      this.BStaveNB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveNB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSEB1 = new ModelRenderer(this, 43, 8);
      this.BStaveSEB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveSEB1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.W4 = new ModelRenderer(this, 0, 26);
      this.W4.func_78793_a(5.0F, -0.5F, 0.0F);
      this.W4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.BarrelStaveS1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveS1.func_78793_a(0.0F, 16.0F, -8.0F);
      this.BarrelStaveS1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveS1, 0.0F, -1.5707963267948966F, 0.0F);
      this.BStaveSW4 = new ModelRenderer(this, 14, 8);
      this.BStaveSW4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveSW4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSW3 = new ModelRenderer(this, 14, 0);
      this.BStaveSW3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveSW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveN3 = new ModelRenderer(this, 14, 0);
      this.BStaveN3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveN3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveS2 = new ModelRenderer(this, 14, 0);
      this.BStaveS2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveS2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNW3 = new ModelRenderer(this, 14, 0);
      this.BStaveNW3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveNW3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSE2 = new ModelRenderer(this, 14, 0);
      this.BStaveSE2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveSE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BarrelStaveE1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveE1.func_78793_a(8.0F, 16.0F, 0.0F);
      this.BarrelStaveE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveE1, 0.0F, 3.141592653589793F, 0.0F);
      this.BStaveN2 = new ModelRenderer(this, 14, 0);
      this.BStaveN2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveN2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNE2 = new ModelRenderer(this, 14, 0);
      this.BStaveNE2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveNE2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveEB1 = new ModelRenderer(this, 42, 0);
      this.BStaveEB1.func_78793_a(1.5F, 7.0F, 0.0F);
      this.BStaveEB1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNT1 = new ModelRenderer(this, 28, 0);
      this.BStaveNT1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveNT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveW2 = new ModelRenderer(this, 14, 0);
      this.BStaveW2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSWT1 = new ModelRenderer(this, 29, 8);
      this.BStaveSWT1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveSWT1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveSE1 = new ModelRenderer(this, 14, 8);
      this.BStaveSE1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveSE1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveW1_1 = new ModelRenderer(this, 14, 8);
      this.BStaveW1_1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveW1_1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveS3 = new ModelRenderer(this, 14, 0);
      this.BStaveS3.func_78793_a(0.5F, 5.0F, 0.0F);
      this.BStaveS3.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveS1 = new ModelRenderer(this, 14, 8);
      this.BStaveS1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveS1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      // Floor disc at Y 23.1, 1 unit thick, so it spans 22.1 to 23.1. The stave ends reach 16 + 8
      // = 24, so the floor sits just inside the lower ends of the staves.
      this.BarrelBottom = new ModelRenderer(this, 7, 16);
      this.BarrelBottom.func_78793_a(0.0F, 23.1F, 0.0F);
      this.BarrelBottom.func_78790_a(-4.5F, -1.0F, -4.5F, 9, 1, 9, 0.0F);
      this.BStaveS4 = new ModelRenderer(this, 14, 8);
      this.BStaveS4.func_78793_a(1.0F, 5.0F, 0.0F);
      this.BStaveS4.func_78790_a(0.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveWT1 = new ModelRenderer(this, 28, 0);
      this.BStaveWT1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveWT1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BarrelStaveNE1 = new ModelRenderer(this, 0, 0);
      this.BarrelStaveNE1.func_78793_a(5.7F, 16.0F, 5.7F);
      this.BarrelStaveNE1.func_78790_a(0.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F);
      this.setRotateAngle(BarrelStaveNE1, 0.0F, 2.356194490192345F, 0.0F);
      this.BStaveNW1 = new ModelRenderer(this, 14, 8);
      this.BStaveNW1.func_78793_a(1.0F, -5.0F, 0.0F);
      this.BStaveNW1.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BarrelBottom3 = new ModelRenderer(this, 0, 16);
      this.BarrelBottom3.func_78793_a(-5.0F, -0.5F, 0.0F);
      this.BarrelBottom3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0.0F);
      this.BStaveSET1 = new ModelRenderer(this, 29, 8);
      this.BStaveSET1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveSET1.func_78790_a(0.0F, -1.0F, -2.5F, 1, 2, 5, 0.0F);
      this.BStaveET1 = new ModelRenderer(this, 28, 0);
      this.BStaveET1.func_78793_a(1.5F, -7.0F, 0.0F);
      this.BStaveET1.func_78790_a(0.0F, -1.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveNW2 = new ModelRenderer(this, 14, 0);
      this.BStaveNW2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveNW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      this.BStaveSW2 = new ModelRenderer(this, 14, 0);
      this.BStaveSW2.func_78793_a(0.5F, -3.0F, 0.0F);
      this.BStaveSW2.func_78790_a(0.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
      // Linking starts only here, after every parent and child has been constructed. Ten parts get
      // children: each of the eight staves gets six slats, and Water1 and BarrelBottom get four
      // strips each, for 56 links in all. Each child is linked once. A part that is created but
      // neither linked here nor drawn in the render method will not appear.
      this.Water1.func_78792_a(this.W2);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSE4);
      this.BStaveW1.func_78792_a(this.BStaveW4);
      this.BarrelStaveE1.func_78792_a(this.BStaveE3);
      this.BStaveW1.func_78792_a(this.BStaveWB1);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSWB1);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNE4);
      this.BarrelStaveS1.func_78792_a(this.BStaveST1);
      this.BarrelBottom.func_78792_a(this.BarrelBottom1);
      this.BarrelStaveN1.func_78792_a(this.BStaveN4);
      this.BarrelBottom.func_78792_a(this.BarrelBottom4);
      this.BarrelStaveE1.func_78792_a(this.BStaveE2);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNWT1);
      this.BarrelStaveN1.func_78792_a(this.BStaveN1);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSE3);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSW1);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNE1);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNWB1);
      this.Water1.func_78792_a(this.W1);
      this.BarrelStaveE1.func_78792_a(this.BStaveE4);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNET1);
      this.BarrelStaveS1.func_78792_a(this.BStaveSB1);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNE3);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNW4);
      this.BarrelBottom.func_78792_a(this.BarrelBottom2);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNEB1);
      this.BarrelStaveE1.func_78792_a(this.BStaveE1);
      this.Water1.func_78792_a(this.W3);
      this.BStaveW1.func_78792_a(this.BStaveW3);
      this.BarrelStaveN1.func_78792_a(this.BStaveNB1);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSEB1);
      this.Water1.func_78792_a(this.W4);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSW4);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSW3);
      this.BarrelStaveN1.func_78792_a(this.BStaveN3);
      this.BarrelStaveS1.func_78792_a(this.BStaveS2);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNW3);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSE2);
      this.BarrelStaveN1.func_78792_a(this.BStaveN2);
      this.BarrelStaveNE1.func_78792_a(this.BStaveNE2);
      this.BarrelStaveE1.func_78792_a(this.BStaveEB1);
      this.BarrelStaveN1.func_78792_a(this.BStaveNT1);
      this.BStaveW1.func_78792_a(this.BStaveW2);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSWT1);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSE1);
      this.BStaveW1.func_78792_a(this.BStaveW1_1);
      this.BarrelStaveS1.func_78792_a(this.BStaveS3);
      this.BarrelStaveS1.func_78792_a(this.BStaveS1);
      this.BarrelStaveS1.func_78792_a(this.BStaveS4);
      this.BStaveW1.func_78792_a(this.BStaveWT1);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNW1);
      this.BarrelBottom.func_78792_a(this.BarrelBottom3);
      this.BarrelStaveSE1.func_78792_a(this.BStaveSET1);
      this.BarrelStaveE1.func_78792_a(this.BStaveET1);
      this.BarrelStaveNW1.func_78792_a(this.BStaveNW2);
      this.BarrelStaveSW1.func_78792_a(this.BStaveSW2);
  }

  /**
   * Draws the ten root parts, and each brings along the children linked to it. The entity and
   * animation arguments are ignored, so every barrel looks the same. Only scale is used, and it is
   * passed unchanged to each root.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    this.BarrelStaveNW1.func_78785_a(scale);
    this.BStaveW1.func_78785_a(scale);
    this.BarrelStaveSE1.func_78785_a(scale);
    this.Water1.func_78785_a(scale);
    this.BarrelStaveSW1.func_78785_a(scale);
    this.BarrelStaveN1.func_78785_a(scale);
    this.BarrelStaveS1.func_78785_a(scale);
    this.BarrelStaveE1.func_78785_a(scale);
    this.BarrelBottom.func_78785_a(scale);
    this.BarrelStaveNE1.func_78785_a(scale);
  }

  /**
   * Overwrites all three rotation fields at once, in radians, as the π multiples above show.
   * Callers here only turn parts about Y and pass 0 for X and Z. Every call happens in the
   * constructor. The slats take on their parent's turn, which is why all staves can give their
   * slats the same local offsets.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
}
