/*
 * Starts the mod once through Host, then checks two results of that start. The first is the record
 * EntityRegistry.lookup gives for six entity classes: name, id and owning mod. The second is the
 * set of spawn entries in the hell biome for the nether sheep, the hungry pigmen and the wraith.
 * Both tests read registries that the shared start fills.
 */
package nmd.primal.magnum.entities;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.entities.effects.EntityRitualLightning;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityShadow;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.entities.projectiles.EntityInfestedEgg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** 1.7.10 entity ids and the natural spawn lists the start fills. */
class EntityRegistryTest {

	@BeforeAll
	static void start() {
		// Every test below reads registries this call fills, so it has to run before any of them.
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void entitiesAreRegisteredUnderTheirIds() {
		// Each row is a class, the name it must be registered under and its id. The ids are not
		// consecutive, so each one is checked on its own.
		Object[][] cases = {{EntityRitualLightning.class, "RitualLightning", 100}, {EntityFireProofItem.class, "FireProofItem", 13},
				{EntityInfestedEgg.class, "InfestedEgg", 14}, {EntityMagnumBoat.class, "NetherPalmBoat", 80},
				{EntityNetherSheep.class, "NetherSheep", 23}, {EntityShadow.class, "ShadowGhast", 69}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			EntityRegistry.Registration r = EntityRegistry.lookup((Class<? extends Entity>) c[0]);
			assertEquals(c[1], r.name());
			assertEquals(c[2], r.id());
			// This is assertSame, not assertEquals, so the record must point at the very
			// MagnumOpus.instance object.
			assertSame(MagnumOpus.instance, r.mod());
		}
	}

	@Test
	void netherSpawnsAreListedAndSpawnIntoANetherWorld() throws ReflectiveOperationException {
		BiomeGenBase hell = BiomeGenBase.hell;
		// Without overrideNether the sheep joins the ambient list, at weight 90.
		BiomeGenBase.SpawnListEntry sheep = find(hell.func_76747_a(EnumCreatureType.ambient), EntityNetherSheep.class);
		assertEquals(90, sheep.itemWeight);
		// The creature list must not also hold the sheep, so it sits in exactly one of the two
		// lists.
		assertNull(find(hell.func_76747_a(EnumCreatureType.creature), EntityNetherSheep.class));
		assertEquals(24, find(hell.func_76747_a(EnumCreatureType.monster), EntityHungryPigmen.class).itemWeight);
		assertEquals(1, find(hell.func_76747_a(EnumCreatureType.monster), EntityWraith.class).itemWeight);
		World nether = new World(-1, false);
		// The mob is built through the World constructor that the entry's class must have, and
		// reflection errors pass up through the throws clause.
		Entity mob = (Entity) sheep.entityClass.getConstructor(World.class).newInstance(nether);
		mob.func_70012_b(0.5, 64, 0.5, 0, 0);
		assertTrue(nether.func_72838_d(mob));
	}

	private static BiomeGenBase.SpawnListEntry find(List<BiomeGenBase.SpawnListEntry> list, Class<?> type) {
		// Returns the first entry whose class is exactly type, so a subclass does not match, or
		// null when the list holds no such entry.
		for (BiomeGenBase.SpawnListEntry e : list) if (e.entityClass == type) return e;
		return null;
	}
}
