// Stand-in for the 1.7.10 loader's PlaySoundAtEntityEvent: a sound about to play at an entity; the name may be changed.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlaySoundAtEntityEvent extends EntityEvent {
	public String name;
	public final float volume, pitch;
	public float newVolume, newPitch;

	public PlaySoundAtEntityEvent(Entity entity, String name, float volume, float pitch) {
		super(entity);
		this.name = name;
		this.volume = this.newVolume = volume;
		this.pitch = this.newPitch = pitch;
	}
}
