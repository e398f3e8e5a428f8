/*
 * Biome built from the given properties, with four inherited lists emptied and field_76760_I
 * replaced by a new BiomeHellDecorator.
 */
package nmd.primal.magnum.common.world;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeHellDecorator;

public class BiomeHallow extends Biome {
    
    public BiomeHallow(Biome.BiomeProperties properties) {
        super(properties);
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
        this.field_76760_I = new BiomeHellDecorator();
    }
    
}
