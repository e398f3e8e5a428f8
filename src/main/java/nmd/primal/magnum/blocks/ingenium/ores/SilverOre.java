/*
 * Defines a pickaxe-mined block at harvest level 2 that registers itself with the game registry
 * under the given name as soon as it is constructed.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

public class SilverOre extends CommonBlock {

    public SilverOre(float hardness, float resistance, String name) {
        super(Material.field_151576_e, hardness, resistance, name);
        func_149672_a(field_149780_i);
        func_149713_g(0);
        setHarvestLevel("pickaxe", 2);

        GameRegistry.registerBlock(this, name);
    }
}
