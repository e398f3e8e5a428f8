// Stand-in for the 1.12 loader's ForgeRegistries: the vanilla registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = GameData.registry(Block.class);
    public static final IForgeRegistry<Item> ITEMS = GameData.registry(Item.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = GameData.registry(EntityEntry.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = GameData.registry(SoundEvent.class);
    public static final IForgeRegistry<Potion> POTIONS = GameData.registry(Potion.class);
    public static final IForgeRegistry<Biome> BIOMES = GameData.registry(Biome.class);
}
