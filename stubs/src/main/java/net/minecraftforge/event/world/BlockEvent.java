// Stand-in for the loaders' BlockEvent: an event at a block position, with the harvest-drops, break and place events.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class BlockEvent extends cpw.mods.fml.common.eventhandler.Event {
	public final int x, y, z;
	public final World world;
	public final Block block;
	public final int blockMetadata;

	public BlockEvent(int x, int y, int z, World world, Block block, int meta) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.block = block;
		this.blockMetadata = meta;
	}

	public World getWorld() { return world; }

	/** The drops of a harvested block; listeners may change the list and the drop chance. */
	public static class HarvestDropsEvent extends BlockEvent {
		public final int fortuneLevel;
		public final List<ItemStack> drops;
		public final boolean isSilkTouching;
		public float dropChance;
		public final EntityPlayer harvester;

		public HarvestDropsEvent(int x, int y, int z, World world, Block block, int meta, int fortune, float chance, List<ItemStack> drops, EntityPlayer harvester, boolean silk) {
			super(x, y, z, world, block, meta);
			this.fortuneLevel = fortune;
			this.dropChance = chance;
			this.drops = drops;
			this.harvester = harvester;
			this.isSilkTouching = silk;
		}

		public List<ItemStack> getDrops() { return drops; }
		public EntityPlayer getHarvester() { return harvester; }
	}

	/** A player breaks a block; canceling keeps it. */
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(int x, int y, int z, World world, Block block, int meta, EntityPlayer player) {
			super(x, y, z, world, block, meta);
			this.player = player;
		}

		public EntityPlayer getPlayer() { return player; }
	}

	/** A player places a block; canceling undoes it. */
	@Cancelable
	public static class PlaceEvent extends BlockEvent {
		public final EntityPlayer player;
		public final ItemStack itemInHand;
		public final Block placedAgainst;

		public PlaceEvent(int x, int y, int z, World world, Block block, int meta, EntityPlayer player, ItemStack itemInHand, Block placedAgainst) {
			super(x, y, z, world, block, meta);
			this.player = player;
			this.itemInHand = itemInHand;
			this.placedAgainst = placedAgainst;
		}
	}
}
