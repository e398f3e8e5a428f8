/*
 * Defines a multi-variant obsidian lamp block with its own item class, a light level of 0.9, a
 * pickaxe level of 2 and random ticks. On a random tick, only metadata 0 spreads fire. It makes up
 * to four upward steps that drift by -1 to 1 on x and z. It places fire in the first air spot next
 * to a flammable block and then stops. When zero steps are rolled, it tries three spots beside the
 * lamp instead.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.blocks.ItemObsidianLamp;

public class ObsidianLamp extends CommonMetaBlock {
	/** The number of block variants. */
	private int blockCount;

	/**
	 * Creates an obsidian lamp block with several variants.
	 *
	 * @param count
	 *            the amount of blocks in total
	 * @param hardness
	 *            the blocks hardness
	 * @param resistance
	 *            the resistance of the block
	 * @param blockName
	 *            the block name
	 */
	public ObsidianLamp(int count, float hardness, float resistance, String blockName) {
		super(Material.field_151591_t, count, hardness, resistance, blockName);
		this.func_149672_a(Block.field_149778_k);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149715_a(0.9F);
		GameRegistry.registerBlock(this, ItemObsidianLamp.class, blockName);
		blockCount = count;
		// Enables random ticks, without which the fire-spreading tick would never run.
		func_149675_a(true);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		return super.func_149677_c(world, x, y, z);
	}

	/**
	 * Lamps with meta 0 may set nearby flammable blocks on fire
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        int meta = world.func_72805_g(x, y, z);

        if (meta == 0)
        {
            // Rolls 0 to 4 steps.
            int attempts = rand.nextInt(5);

            for (int k = 0; k < attempts; ++k)
            {
                // The offsets build on the previous step rather than resetting. After three steps,
                // y is the lamp's y plus 3, and x may have drifted by up to 3.
                x += rand.nextInt(3) - 1;
                ++y;
                z += rand.nextInt(3) - 1;

                if (world.func_147437_c(x, y, z) && (ModUtils.isFlammable(world,x - 1, y, z) || ModUtils.isFlammable(world,x + 1, y, z) || ModUtils.isFlammable(world,x, y, z - 1) || ModUtils.isFlammable(world,x, y, z + 1) || ModUtils.isFlammable(world,x, y - 1, z) || ModUtils.isFlammable(world,x, y + 1, z)))
                {
                    world.func_147449_b(x, y, z, Blocks.field_150480_ab);
                    return;
                }
            }

            // In this branch x, y and z still hold the lamp's own position. The loop can light up
            // to three spots and does not stop after the first.
            if (attempts == 0)
            {
                int originX = x;
                int originZ = z;

                for (int k = 0; k < 3; ++k)
                {
                    x = originX + rand.nextInt(3) - 1;
                    z = originZ + rand.nextInt(3) - 1;

                    if (world.func_147437_c(x, y + 1, z) && ModUtils.isFlammable(world, x, y, z))
                    {
                        world.func_147449_b(x, y + 1, z, Blocks.field_150480_ab);
                    }
                }
            }
        }
    }
	
}
