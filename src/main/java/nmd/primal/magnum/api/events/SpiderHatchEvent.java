/*
 * Cancelable Forge event shaped like LifeDrainEvent: a world, a block position, an entity and a
 * target, all final and assigned once in the constructor.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Subscribers may cancel this event, but the poster decides whether a canceled event changes
 * anything.
 */
@Cancelable
public class SpiderHatchEvent extends Event{

	private final World world;
	private final BlockPos pos; 
	private final EntityLivingBase entity;
	private final EntityLivingBase target;
	
    /**
     * Only the first four arguments are kept.
     */
    public SpiderHatchEvent(World worldIn, BlockPos pos, EntityLivingBase entityIn, EntityLivingBase targetIn, int energyPerTickPreCell, float heartsToDrain) {
    	this.world = worldIn;
    	this.pos = pos;
    	this.entity = entityIn;
    	this.target = targetIn;
    }

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public EntityLivingBase getEntity() {
		return entity;
	}
	
	public EntityLivingBase getTarget() {
		return target;
	}

}
