/*
 * Builds a fixed block model of a round tub holding water out of boxes, and draws it. The
 * constructor makes 54 parts and sets each one's position, box and turn angle. It then links 44 of
 * them as children under ten top-level parts: eight rim staves, the bottom and the water slab.
 * func_78088_a calls only those ten parts, all with the same f5. A part is reached from this class
 * only if it is top-level or linked under one. Nothing in this class changes the geometry after
 * construction.
 */
package nmd.primal.magnum.client.model.sygmarr;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class TubWater extends ModelBase{
	/**
	 * TubBottom, the eight TubStave* fields and Water1 are the top-level parts. None of them is
	 * ever passed to func_78792_a as a child, and they are the only parts called from
	 * func_78088_a.
	 */
	public ModelRenderer TubBottom;
	public ModelRenderer TubStaveN1;
	public ModelRenderer TubStaveNW1;
	public ModelRenderer TubStaveW1;
	public ModelRenderer TubStaveSW1;
	public ModelRenderer TubStaveS1;
	public ModelRenderer TubStaveSE1;
	public ModelRenderer TubStaveE1;
	public ModelRenderer TubStaveNE1;
	public ModelRenderer Water1;
	/**
	 * TBottom1 to TBottom4 hang from TubBottom. Each group of four TStave* parts hangs from the
	 * TubStave* of the same direction, and W1 to W8 hang from Water1.
	 */
	public ModelRenderer TBottom1;
	public ModelRenderer TBottom2;
	public ModelRenderer TBottom3;
	public ModelRenderer TBottom4;
	public ModelRenderer TStaveN2;
	public ModelRenderer TStaveN3;
	public ModelRenderer TStaveN1;
	public ModelRenderer TStaveNB1;
	public ModelRenderer TStaveNW1;
	public ModelRenderer TStaveNW2;
	public ModelRenderer TStaveNW3;
	public ModelRenderer TStaveNWB1;
	public ModelRenderer TStaveW1;
	public ModelRenderer TStaveW2;
	public ModelRenderer TStaveW3;
	public ModelRenderer TStaveWB1;
	public ModelRenderer TStaveSW2;
	public ModelRenderer TStaveSW3;
	public ModelRenderer TStaveSW1;
	public ModelRenderer TStaveSWB1;
	public ModelRenderer TStaveS2;
	public ModelRenderer TStaveS3;
	public ModelRenderer TStaveS1;
	public ModelRenderer TStaveSB1;
	public ModelRenderer TStaveSE1;
	public ModelRenderer TStaveSE2;
	public ModelRenderer TStaveSE3;
	public ModelRenderer TStaveSEB1;
	public ModelRenderer TStaveE2;
	public ModelRenderer TStaveE3;
	public ModelRenderer TStaveE1;
	public ModelRenderer TStaveEB1;
	public ModelRenderer TStaveNE1;
	public ModelRenderer TStaveNE2;
	public ModelRenderer TStaveNE3;
	public ModelRenderer TStaveNEB1;
	public ModelRenderer W1;
	public ModelRenderer W2;
	public ModelRenderer W3;
	public ModelRenderer W4;
	public ModelRenderer W5;
	public ModelRenderer W6;
	public ModelRenderer W7;
	public ModelRenderer W8;

	public TubWater(){
		// These give the texture size, 64 by 48, that the u,v offsets below are laid out against.
		// Enlarging a box or moving its offset means checking it still fits.
		this.field_78090_t = 64;
		this.field_78089_u = 48;

		// Water1 sits at height 17.8, just under the stave row at 18. Its box spans -5 to 5 on x
		// and z and -1 to 0 on y.
		Water1 = new ModelRenderer(this, 10, 26);
		Water1.func_78793_a(0F, 17.8F, 0F);
		Water1.func_78790_a(-5F, -1F, -5F, 10, 1, 10, 0F);
		// Staves sit on a circle of radius 8 at height 18. Each one's yaw steps by π/4 around the
		// circle: W 0 (never set), NW π/4, N π/2, NE 3π/4, E π, SE -3π/4, S -π/2, SW -π/4. The
		// diagonals use 5.6 and 5.7, close to 8/√2 ≈ 5.66, so they land on the same circle.
		TubStaveS1 = new ModelRenderer(this, 0, 0);
		TubStaveS1.func_78793_a(0F, 18F, -8F);
		TubStaveS1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveS1, 0F, -1.5707963267948966F, 0F);
		// Every stave carries the same four pieces: one at 0.3,-1,0 with a box from y -2 to 0, one
		// at 0.5,3,0, one at 1,3,0 with a box from y 0 to 2, and a B piece at 1.5,5,0. TubStaveW1
		// has no turn and sits at x -8, so its local +x points at the centre and its lower pieces
		// step inward. Its B piece covers x -6.5 to -5.5, ending where TBottom3 begins.
		TStaveS1 = new ModelRenderer(this, 14, 0);
		TStaveS1.func_78793_a(0.3F, -1F, 0F);
		TStaveS1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TubStaveSE1 = new ModelRenderer(this, 0, 0);
		TubStaveSE1.func_78793_a(5.6F, 18F, -5.7F);
		TubStaveSE1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveSE1, 0F, -2.3561944901923448F, 0F);
		// The four diagonal B pieces are 5 long (z -2.5 to 2.5) and use texture offset 29,8. The
		// four straight-side B pieces are 6 long and use 28,0.
		TStaveNEB1 = new ModelRenderer(this, 29, 8);
		TStaveNEB1.func_78793_a(1.5F, 5F, 0F);
		TStaveNEB1.func_78790_a(0F, -1F, -2.5F, 1, 2, 5, 0F);
		TStaveSWB1 = new ModelRenderer(this, 29, 8);
		TStaveSWB1.func_78793_a(1.5F, 5F, 0F);
		TStaveSWB1.func_78790_a(0F, -1F, -2.5F, 1, 2, 5, 0F);
		// W3 and W4 are written differently: pivot -5 with box -1 to 0, and pivot 5.5 with box
		// -0.5 to 0.5. Both still cover the band 5 to 6 from the centre on x, just past Water1's
		// edge. W5 and W6 cover 6 to 7 in the same way.
		W4 = new ModelRenderer(this, 7, 37);
		W4.func_78793_a(5.5F, -0.5F, 0F);
		W4.func_78790_a(-0.5F, -0.5F, -4.5F, 1, 1, 9, 0F);
		// W7 and W8 are 7 long at z ±6 with the same turn. Their opposite pivot signs and box
		// starts (x 0 and x -1) make them mirror each other across the centre.
		W7 = new ModelRenderer(this, 0, 34);
		W7.func_78793_a(0F, -0.5F, 6F);
		W7.func_78790_a(0F, -0.5F, -3.5F, 1, 1, 7, 0F);
		setRotateAngle(W7, 0F, -1.5707963267948966F, 0F);
		TStaveN3 = new ModelRenderer(this, 14, 8);
		TStaveN3.func_78793_a(1F, 3F, 0F);
		TStaveN3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveWB1 = new ModelRenderer(this, 28, 0);
		TStaveWB1.func_78793_a(1.5F, 5F, 0F);
		TStaveWB1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		TubStaveE1 = new ModelRenderer(this, 0, 0);
		TubStaveE1.func_78793_a(8F, 18F, 0F);
		TubStaveE1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveE1, 0F, 3.141592653589793F, 0F);
		TStaveEB1 = new ModelRenderer(this, 28, 0);
		TStaveEB1.func_78793_a(1.5F, 5F, 0F);
		TStaveEB1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		// TBottom1 and TBottom2 sit at z ±5 and are quarter-turned, so their 7-long side runs
		// along x. TBottom3 and TBottom4 sit at x ±5 unturned. With boxes of ±0.5 they all span
		// 4.5 to 5.5 from the centre, touching the 9 by 9 bottom's edge at 4.5.
		TBottom1 = new ModelRenderer(this, 34, 16);
		TBottom1.func_78793_a(0F, -0.5F, 5F);
		TBottom1.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0F);
		setRotateAngle(TBottom1, 0F, 1.5707963267948966F, 0F);
		TBottom4 = new ModelRenderer(this, 0, 16);
		TBottom4.func_78793_a(5F, -0.5F, 0F);
		TBottom4.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0F);
		W3 = new ModelRenderer(this, 7, 37);
		W3.func_78793_a(-5F, -0.5F, 0F);
		W3.func_78790_a(-1F, -0.5F, -4.5F, 1, 1, 9, 0F);
		TStaveSE1 = new ModelRenderer(this, 14, 0);
		TStaveSE1.func_78793_a(0.3F, -1F, 0F);
		TStaveSE1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		W5 = new ModelRenderer(this, 0, 26);
		W5.func_78793_a(6F, -0.5F, 0F);
		W5.func_78790_a(0F, -0.5F, -3.5F, 1, 1, 7, 0F);
		// W1 and W2 are the 9-long strips at z ±5.5, quarter-turned so their length runs along x.
		// With half-unit boxes they cover z 5 to 6 from the centre, matching W3 and W4 on x.
		W2 = new ModelRenderer(this, 27, 37);
		W2.func_78793_a(0F, -0.5F, -5.5F);
		W2.func_78790_a(-0.5F, -0.5F, -4.5F, 1, 1, 9, 0F);
		setRotateAngle(W2, 0F, 1.5707963267948966F, 0F);
		TStaveSW3 = new ModelRenderer(this, 14, 8);
		TStaveSW3.func_78793_a(1F, 3F, 0F);
		TStaveSW3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveS3 = new ModelRenderer(this, 14, 8);
		TStaveS3.func_78793_a(1F, 3F, 0F);
		TStaveS3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveNE3 = new ModelRenderer(this, 14, 8);
		TStaveNE3.func_78793_a(1F, 3F, 0F);
		TStaveNE3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveW1 = new ModelRenderer(this, 14, 0);
		TStaveW1.func_78793_a(0.3F, -1F, 0F);
		TStaveW1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveNB1 = new ModelRenderer(this, 28, 0);
		TStaveNB1.func_78793_a(1.5F, 5F, 0F);
		TStaveNB1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		TStaveNW3 = new ModelRenderer(this, 14, 8);
		TStaveNW3.func_78793_a(1F, 3F, 0F);
		TStaveNW3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveNE2 = new ModelRenderer(this, 14, 0);
		TStaveNE2.func_78793_a(0.5F, 3F, 0F);
		TStaveNE2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TubStaveW1 = new ModelRenderer(this, 0, 0);
		TubStaveW1.func_78793_a(-8F, 18F, 0F);
		TubStaveW1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		TStaveE3 = new ModelRenderer(this, 14, 8);
		TStaveE3.func_78793_a(1F, 3F, 0F);
		TStaveE3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		TStaveSW1 = new ModelRenderer(this, 14, 0);
		TStaveSW1.func_78793_a(0.3F, -1F, 0F);
		TStaveSW1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		W1 = new ModelRenderer(this, 27, 37);
		W1.func_78793_a(0F, -0.5F, 5.5F);
		W1.func_78790_a(-0.5F, -0.5F, -4.5F, 1, 1, 9, 0F);
		setRotateAngle(W1, 0F, 1.5707963267948966F, 0F);
		TStaveNWB1 = new ModelRenderer(this, 29, 8);
		TStaveNWB1.func_78793_a(1.5F, 5F, 0F);
		TStaveNWB1.func_78790_a(0F, -1F, -2.5F, 1, 2, 5, 0F);
		TStaveW2 = new ModelRenderer(this, 14, 0);
		TStaveW2.func_78793_a(0.5F, 3F, 0F);
		TStaveW2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TBottom2 = new ModelRenderer(this, 34, 16);
		TBottom2.func_78793_a(0F, -0.5F, -5F);
		TBottom2.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0F);
		setRotateAngle(TBottom2, 0F, 1.5707963267948966F, 0F);
		TStaveN1 = new ModelRenderer(this, 14, 0);
		TStaveN1.func_78793_a(0.3F, -1F, 0F);
		TStaveN1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveSE2 = new ModelRenderer(this, 14, 0);
		TStaveSE2.func_78793_a(0.5F, 3F, 0F);
		TStaveSE2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveE2 = new ModelRenderer(this, 14, 0);
		TStaveE2.func_78793_a(0.5F, 3F, 0F);
		TStaveE2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TubStaveNE1 = new ModelRenderer(this, 0, 0);
		TubStaveNE1.func_78793_a(5.6F, 18F, 5.7F);
		TubStaveNE1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveNE1, 0F, 2.3561944901923448F, 0F);
		TBottom3 = new ModelRenderer(this, 0, 16);
		TBottom3.func_78793_a(-5F, -0.5F, 0F);
		TBottom3.func_78790_a(-0.5F, -0.5F, -3.5F, 1, 1, 7, 0F);
		W6 = new ModelRenderer(this, 0, 26);
		W6.func_78793_a(-6F, -0.5F, 0F);
		W6.func_78790_a(-1F, -0.5F, -3.5F, 1, 1, 7, 0F);
		TStaveSW2 = new ModelRenderer(this, 14, 0);
		TStaveSW2.func_78793_a(0.5F, 3F, 0F);
		TStaveSW2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveNE1 = new ModelRenderer(this, 14, 0);
		TStaveNE1.func_78793_a(0.3F, -1F, 0F);
		TStaveNE1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveSE3 = new ModelRenderer(this, 14, 8);
		TStaveSE3.func_78793_a(1F, 3F, 0F);
		TStaveSE3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		// TubBottom spans y 22.1 to 23.1, the lowest part of the model. Its children share that
		// height through their -0.5 offset and ±0.5 box.
		TubBottom = new ModelRenderer(this, 7, 16);
		TubBottom.func_78793_a(0F, 23.1F, 0F);
		TubBottom.func_78790_a(-4.5F, -1F, -4.5F, 9, 1, 9, 0F);
		TubStaveSW1 = new ModelRenderer(this, 0, 0);
		TubStaveSW1.func_78793_a(-5.6F, 18F, -5.7F);
		TubStaveSW1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveSW1, 0F, -0.7853981633974483F, 0F);
		TStaveSB1 = new ModelRenderer(this, 28, 0);
		TStaveSB1.func_78793_a(1.5F, 5F, 0F);
		TStaveSB1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		TStaveN2 = new ModelRenderer(this, 14, 0);
		TStaveN2.func_78793_a(0.5F, 3F, 0F);
		TStaveN2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TubStaveN1 = new ModelRenderer(this, 0, 0);
		TubStaveN1.func_78793_a(0F, 18F, 8F);
		TubStaveN1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveN1, 0F, 1.5707963267948966F, 0F);
		TStaveW3 = new ModelRenderer(this, 14, 8);
		TStaveW3.func_78793_a(1F, 3F, 0F);
		TStaveW3.func_78790_a(0F, 0F, -3F, 1, 2, 6, 0F);
		W8 = new ModelRenderer(this, 0, 34);
		W8.func_78793_a(0F, -0.5F, -6F);
		W8.func_78790_a(-1F, -0.5F, -3.5F, 1, 1, 7, 0F);
		setRotateAngle(W8, 0F, -1.5707963267948966F, 0F);
		TubStaveNW1 = new ModelRenderer(this, 0, 0);
		TubStaveNW1.func_78793_a(-5.6F, 18F, 5.7F);
		TubStaveNW1.func_78790_a(0F, -1F, -3F, 1, 2, 6, 0F);
		setRotateAngle(TubStaveNW1, 0F, 0.7853981633974483F, 0F);
		TStaveS2 = new ModelRenderer(this, 14, 0);
		TStaveS2.func_78793_a(0.5F, 3F, 0F);
		TStaveS2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveE1 = new ModelRenderer(this, 14, 0);
		TStaveE1.func_78793_a(0.3F, -1F, 0F);
		TStaveE1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveNW1 = new ModelRenderer(this, 14, 0);
		TStaveNW1.func_78793_a(0.3F, -1F, 0F);
		TStaveNW1.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveNW2 = new ModelRenderer(this, 14, 0);
		TStaveNW2.func_78793_a(0.5F, 3F, 0F);
		TStaveNW2.func_78790_a(0F, -2F, -3F, 1, 2, 6, 0F);
		TStaveSEB1 = new ModelRenderer(this, 29, 8);
		TStaveSEB1.func_78793_a(1.5F, 5F, 0F);
		TStaveSEB1.func_78790_a(0F, -1F, -2.5F, 1, 2, 5, 0F);

		//Linking up the models to ensure that certain models folow the same
		//transformations as their parents (top most parents unaffected)
		TubStaveS1.func_78792_a(TStaveS1);//Rim and stave links
		// This block must run after every part above is created. Each of the 44 child parts is
		// linked exactly once. A part created above but neither linked here nor top-level would
		// not be reached by func_78088_a.
		TubStaveNE1.func_78792_a(TStaveNEB1);
		TubStaveSW1.func_78792_a(TStaveSWB1);
		Water1.func_78792_a(W4);
		Water1.func_78792_a(W7);
		TubStaveN1.func_78792_a(TStaveN3);
		TubStaveW1.func_78792_a(TStaveWB1);
		TubStaveE1.func_78792_a(TStaveEB1);
		TubBottom.func_78792_a(TBottom1);//Link rim and bottom
		TubBottom.func_78792_a(TBottom4);
		Water1.func_78792_a(W3);
		TubStaveSE1.func_78792_a(TStaveSE1);
		Water1.func_78792_a(W5);
		Water1.func_78792_a(W2);
		TubStaveSW1.func_78792_a(TStaveSW3);
		TubStaveS1.func_78792_a(TStaveS3);
		TubStaveNE1.func_78792_a(TStaveNE3);
		TubStaveW1.func_78792_a(TStaveW1);
		TubStaveN1.func_78792_a(TStaveNB1);
		TubStaveNW1.func_78792_a(TStaveNW3);
		TubStaveNE1.func_78792_a(TStaveNE2);
		TubStaveE1.func_78792_a(TStaveE3);
		TubStaveSW1.func_78792_a(TStaveSW1);
		Water1.func_78792_a(W1);
		TubStaveNW1.func_78792_a(TStaveNWB1);
		TubStaveW1.func_78792_a(TStaveW2);
		TubBottom.func_78792_a(TBottom2);
		TubStaveN1.func_78792_a(TStaveN1);
		TubStaveSE1.func_78792_a(TStaveSE2);
		TubStaveE1.func_78792_a(TStaveE2);
		TubBottom.func_78792_a(TBottom3);
		Water1.func_78792_a(W6);
		TubStaveSW1.func_78792_a(TStaveSW2);
		TubStaveNE1.func_78792_a(TStaveNE1);
		TubStaveSE1.func_78792_a(TStaveSE3);
		TubStaveS1.func_78792_a(TStaveSB1);
		TubStaveN1.func_78792_a(TStaveN2);
		TubStaveW1.func_78792_a(TStaveW3);
		Water1.func_78792_a(W8);
		TubStaveS1.func_78792_a(TStaveS2);
		TubStaveE1.func_78792_a(TStaveE1);
		TubStaveNW1.func_78792_a(TStaveNW1);
		TubStaveNW1.func_78792_a(TStaveNW2);
		TubStaveSE1.func_78792_a(TStaveSEB1);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5){
		// Only the ten unlinked parts are called here, each with f5. Adding a child needs no
		// change here, but a new top-level part needs its own call.
		Water1.func_78785_a(f5);
		TubStaveS1.func_78785_a(f5);
		TubStaveSE1.func_78785_a(f5);
		TubStaveE1.func_78785_a(f5);
		TubStaveW1.func_78785_a(f5);
		TubStaveNE1.func_78785_a(f5);
		TubBottom.func_78785_a(f5);
		TubStaveSW1.func_78785_a(f5);
		TubStaveN1.func_78785_a(f5);
		TubStaveNW1.func_78785_a(f5);
	}

	/**
	 * Overwrites all three angle fields at once, so a call meant to change only yaw must pass the
	 * other two values as well. The constructor always passes 0 for x and z and a multiple of π/4
	 * for y (π/2 ≈ 1.5708). Parts never passed here, such as TubStaveW1, keep ModelRenderer's
	 * starting angles.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z){
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
