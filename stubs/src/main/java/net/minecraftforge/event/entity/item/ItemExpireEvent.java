// Stand-in for the loaders' ItemExpireEvent: an item entity reached its lifespan; canceling adds extraLife ticks.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemExpireEvent extends ItemEvent {
	public int extraLife;

	public ItemExpireEvent(EntityItem item, int extraLife) {
		super(item);
		this.extraLife = extraLife;
	}

	public int getExtraLife() { return extraLife; }
	public void setExtraLife(int value) { extraLife = value; }
}
