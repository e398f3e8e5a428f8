/*
 * Sets up and registers this mod's content: blocks and items get a registry name, an unlocalized
 * name, a creative tab and dictionary names, and are queued in the MagnumOpus lists. Fluid blocks,
 * their item forms and their buckets are registered directly, tile entities get a "magnum:tile."
 * id, and entities and their biome spawns are registered too. Every entity path, through
 * EntityEntryBuilder and through EntityRegistry, takes its numeric id from the one static
 * ENTITY_ID counter, so ids depend on call order. registerFluidItems needs each fluid block to
 * carry a registry name already, as registerFluidBlock gives it.
 */
package nmd.primal.magnum.common.helper;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.interfaces.crafting.IDictionaryName;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.init.ModInfo;

@Deprecated
public class RegistryHelper extends nmd.primal.core.common.helper.RegistryHelper
{
    /**
     * Sets the registry name and passes "magnum" and the name through the inherited
     * formatUnlocalizedName to func_149663_c. Only blocks that implement IDictionaryName use
     * dictionary_names; for others they are ignored. Nothing enters a Forge registry here: the
     * block and its item form are only queued in MagnumOpus.BLOCKS and ITEM_BLOCKS.
     */
    public static <BLOCK extends Block> BLOCK addBlock(final String name, final BLOCK block, final @Nullable Function<BLOCK, ItemBlock> itemFactory, final String... dictionary_names)
    {
        block.setRegistryName(name);
        block.func_149663_c(formatUnlocalizedName("magnum", name));
        block.func_149647_a(ModInfo.TAB_MAGNUM);
        if(block instanceof IDictionaryName)
        {
            ((IDictionaryName) block).setDictionaryNames(dictionary_names);
        }
        MagnumOpus.BLOCKS.add(block);
        // A null itemFactory falls back to a plain new ItemBlock(block).
        MagnumOpus.ITEM_BLOCKS.add(itemFactory != null ? itemFactory.apply(block) : new ItemBlock(block));
        return block;
    }
    /**
     * Passing ItemBlock::new builds the same plain ItemBlock as passing a null factory.
     */
    public static <BLOCK extends Block> BLOCK addBlock(final String name, final BLOCK block, final String... dictionary_names)
    {
        return addBlock(name, block, ItemBlock::new, dictionary_names);
    }
    /**
     * Example: baseName "altar" gives the id "magnum:tile.altar".
     */
    public static void registerTileEntity(final Class<? extends TileEntity> tile_class, final String baseName)
    {
        GameRegistry.registerTileEntity(tile_class, "magnum:tile."+baseName);
    }
    /**
     * Works on the fluid's own block, so fluid.getBlock() must not be null. The block takes the
     * fluid's name as its registry name and is registered at once, unlike addBlock; no item form
     * or creative tab is set here.
     */
    public static void registerFluidBlock(final IForgeRegistry<Block> registry, final Fluid fluid)
    {
        final Block block = fluid.getBlock();
        block.setRegistryName(fluid.getName());
        block.func_149663_c(formatUnlocalizedName("magnum", fluid.getUnlocalizedName()));
        registry.register(block);
    }
    /**
     * Defaults the creative tab to TAB_MAGNUM.
     */
    public static <ITEM extends Item> ITEM addItem(final String name, final ITEM item, final String... dictionary_names)
    {
        return addItem(name, item, ModInfo.TAB_MAGNUM, dictionary_names);
    }
    /**
     * Uses the same naming and dictionary steps as addBlock but with a chosen tab, and only queues
     * the item in MagnumOpus.ITEMS.
     */
    public static <ITEM extends Item> ITEM addItem(final String name, final ITEM item, final CreativeTabs tab, final String... dictionary_names)
    {
        item.setRegistryName(name);
        item.func_77655_b(formatUnlocalizedName("magnum", name));
        item.func_77637_a(tab);
        if(item instanceof IDictionaryName )
        {
            ((IDictionaryName) item).setDictionaryNames(dictionary_names);
        }
        MagnumOpus.ITEMS.add(item);
        return item;
    }
    /**
     * For each fluid block, registers a plain ItemBlock under the block's own registry name and
     * adds a bucket for its fluid. Every element must be a Block for the cast to work.
     * checkNotNull throws NullPointerException if a block has no registry name yet, so the blocks
     * must be named first.
     */
    public static void registerFluidItems(final IForgeRegistry<Item> registry, final Set<IFluidBlock> list)
    {
        for (final IFluidBlock fluidBlock : list)
        {
            final Block block = (Block) fluidBlock;
            final ItemBlock itemBlock = new ItemBlock(block);
            final ResourceLocation registryName = Preconditions.checkNotNull(block.getRegistryName());
            itemBlock.setRegistryName(registryName);

            registry.register(itemBlock);
            FluidRegistry.addBucketForFluid(fluidBlock.getFluid());
        }
    }
    /**
     * Shared by every entity registration below. Each call takes the current value and then
     * increments it, so the first entity gets 0 and the next gets 1.
     */
    private static int ENTITY_ID = 0;

    /**
     * Returns a builder with its id and the name "magnum:<name>" already set. It uses up an id
     * even if the caller never builds the entry.
     */
    public static <E extends Entity> EntityEntryBuilder<E> createBuilder(final String name)
    {
        final EntityEntryBuilder<E> builder = EntityEntryBuilder.create();
        final ResourceLocation registryName = new ResourceLocation("magnum", name);
        return builder.id(registryName, ENTITY_ID++).name(registryName.toString());
    }
    /**
     * Builds an entry with spawn egg colours and tracking settings and registers it in the given
     * registry. The entity name is the full resource location string, such as "magnum:name".
     */
    public static void registerEntity(final String name, @Nonnull final Class<? extends Entity> entityClass, final int range, final int updates, final boolean velocity, final int primaryColor, final int secondaryColor, final IForgeRegistry<EntityEntry> registry)
    {
        ResourceLocation registryName = new ResourceLocation("magnum", name);
        final EntityEntry entry = EntityEntryBuilder.create()
                .entity(entityClass)
                .id(registryName, ENTITY_ID++)
                .name(registryName.toString())
                .egg(primaryColor, secondaryColor)
                .tracker(range, updates, velocity)
                .build();
        registry.register(entry);
    }
    /**
     * Defaults to tracking range 64, update frequency 1 and velocity updates on.
     */
    public static void registerEntity(final String name, @Nonnull final Class<? extends Entity> entityClass, final int primaryColor, final int secondaryColor, final IForgeRegistry<EntityEntry> registry)
    {
        registerEntity(name, entityClass, 64, 1, true, primaryColor, secondaryColor, registry);
    }
    /**
     * Same as the egg overload above, but without a spawn egg.
     */
    public static void registerEntity(final String name, @Nonnull final Class<? extends Entity> entityClass, final int range, final int updates, final boolean velocity, final IForgeRegistry<EntityEntry> registry)
    {
        final ResourceLocation registryName = new ResourceLocation("magnum", name);
        final EntityEntry entry = EntityEntryBuilder.create()
                .entity(entityClass)
                .id(registryName, ENTITY_ID++)
                .name(registryName.toString())
                .tracker(range, updates, velocity)
                .build();
        registry.register(entry);
    }
    /**
     * No egg, and the same 64 / 1 / true defaults.
     */
    public static void registerEntity(final String name, @Nonnull final Class<? extends Entity> entityClass, final IForgeRegistry<EntityEntry> registry)
    {
        registerEntity(name, entityClass, 64, 1, true, registry);
    }
    /**
     * Registers through EntityRegistry with MagnumOpus.INSTANCE as the owner, taking its id from
     * the same counter as the builder paths.
     */
    public static void registerEntity(final Class<? extends Entity> entityClass, final String entityName, final int trackingRange, final int updateFrequency, final boolean sendsVelocityUpdates)
    {
        final ResourceLocation registryName = new ResourceLocation("magnum", entityName);
        EntityRegistry.registerModEntity(registryName, entityClass, registryName.toString(), ENTITY_ID++, MagnumOpus.INSTANCE, trackingRange, updateFrequency, sendsVelocityUpdates);
    }
    /**
     * As above, plus spawn egg colours.
     */
    public static void registerEntity(final Class<? extends Entity> entityClass, final String entityName, final int trackingRange, final int updateFrequency, final boolean sendsVelocityUpdates, final int eggPrimary, final int eggSecondary)
    {
        final ResourceLocation registryName = new ResourceLocation("magnum", entityName);
        EntityRegistry.registerModEntity(registryName, entityClass, registryName.toString(), ENTITY_ID++, MagnumOpus.INSTANCE, trackingRange, updateFrequency, sendsVelocityUpdates, eggPrimary, eggSecondary);
    }
    /**
     * In every biome, looks through the creatureTypeToCopy spawn list for the first entry whose
     * class is exactly classToCopy. The check compares references, so subclasses don't match. It
     * then adds a new SpawnListEntry for entityClass to the entityType list, reusing that entry's
     * other three values. Biomes without a match are left unchanged, and only the first match per
     * biome is copied.
     */
    public static void copySpawns(final Class<? extends EntityLiving> entityClass, final EnumCreatureType entityType, final Class<? extends EntityLiving> classToCopy, final EnumCreatureType creatureTypeToCopy)
    {
        ForgeRegistries.BIOMES.forEach(biome -> biome.func_76747_a(creatureTypeToCopy).stream().filter(entry -> entry.field_76300_b == classToCopy)
                .findFirst().ifPresent(spawnListEntry -> biome.func_76747_a(entityType)
                        .add(new Biome.SpawnListEntry(entityClass, spawnListEntry.field_76292_a, spawnListEntry.field_76301_c, spawnListEntry.field_76299_d))));
    }
    /**
     * A spawnWeight of zero or less skips the registration entirely, so a weight of 0 turns the
     * spawn off.
     */
    public static void addSpawn(final Class<? extends EntityLiving> entityClass, final EnumCreatureType entityType, final int spawnWeight, final int min, final int max, final Biome... biomes)
    {
        if(spawnWeight > 0)
        {
            EntityRegistry.addSpawn(entityClass, spawnWeight, min, max, entityType, biomes);
        }
    }
}
