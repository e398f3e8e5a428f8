/*
 * Holds the world, position and causing entity of a candle change, with Lite and Douse as the two
 * cancelable kinds. The base constructor is protected, so outside this package only Lite or Douse
 * can be created with new.
 */
package nmd.primal.magnum.api.events;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted before a candle is lit or doused; cancelling leaves the candle as it is. The entity is
 * null when nobody caused it.
 */
public class CandleEvent extends Event {

    private final World world;
    private final BlockPos pos;
    /**
     * May be null, and getEntity passes it straight through, so check it before use.
     */
    private final EntityLivingBase entity;

    protected CandleEvent(World world, BlockPos pos, @Nullable EntityLivingBase entity) {
        this.world = world;
        this.pos = pos;
        this.entity = entity;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    @Nullable
    public EntityLivingBase getEntity() {
        return entity;
    }

    @Cancelable
    public static class Lite extends CandleEvent {
        public Lite(World world, BlockPos pos, @Nullable EntityLivingBase entity) {
            super(world, pos, entity);
        }
    }

    /**
     * Douse carries the same data as Lite; only the class says which change is coming.
     */
    @Cancelable
    public static class Douse extends CandleEvent {
        public Douse(World world, BlockPos pos, @Nullable EntityLivingBase entity) {
            super(world, pos, entity);
        }
    }
}
