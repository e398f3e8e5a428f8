// Stand-in for the engine's WorldProviderHell: the Nether's provider (one hell biome, no sky).
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;

public class WorldProviderHell extends WorldProvider {
	@Override
	public void func_76572_b() {
		field_76578_c = new WorldChunkManagerHell(BiomeGenBase.hell, 0.0F);
		field_76575_d = true;
		field_76576_e = true;
		field_76574_g = -1;
	}

	@Override public boolean func_76567_e() { return false; }
	@Override public boolean func_76569_d() { return false; }
	@Override public String func_80007_l() { return "Nether"; }
}
