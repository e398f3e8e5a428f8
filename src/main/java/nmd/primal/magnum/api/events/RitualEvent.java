/*
 * Wraps the altar tile and the matched ritual recipe. The world and position are not stored; they
 * are read from the tile on each call, so they follow the tile's current values.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.crafting.RitualRecipe;
import nmd.primal.magnum.common.tiles.TileAltar;

/**
 * Posted by the altar when its item matches a ritual recipe. Listeners of Pre perform the
 * ritual, and a cancelled Pre skips Post.
 */
public class RitualEvent extends AbstractTileEvent<TileAltar> {

    /**
     * Recipe that matched the altar's item; listeners read the ritual's details from it.
     */
    private final RitualRecipe recipe;

    protected RitualEvent(TileAltar altar, RitualRecipe recipe) {
        super(altar);
        this.recipe = recipe;
    }

    public RitualRecipe getRecipe() {
        return recipe;
    }

    /**
     * Same object as getTile; the name reads as the altar in ritual listeners.
     */
    public TileAltar getAltar() {
        return getTile();
    }

    public World getWorld() {
        return getTile().func_145831_w();
    }

    public BlockPos getPos() {
        return getTile().func_174877_v();
    }

    @Cancelable
    public static class Pre extends RitualEvent {
        public Pre(TileAltar altar, RitualRecipe recipe) {
            super(altar, recipe);
        }
    }

    public static class Post extends RitualEvent {
        public Post(TileAltar altar, RitualRecipe recipe) {
            super(altar, recipe);
        }
    }
}
