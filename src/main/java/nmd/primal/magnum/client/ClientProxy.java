/*
 * Client half of the proxy. init binds the altar's tile renderer; registerRenderer binds living
 * entities to their renderers and thrown items to flat sprites; the two spawnParticle methods turn
 * common-code particle requests into client world particles, one using a given world and one
 * looking up the client's current world.
 */
package nmd.primal.magnum.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSheep1;
import net.minecraft.client.model.ModelSheep2;
import net.minecraft.client.model.ModelWolf;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.client.render.living.EntityGhostRender;
import nmd.primal.magnum.client.render.living.EntityHordeSpiderRender;
import nmd.primal.magnum.client.render.living.EntityHungryPigmenRender;
import nmd.primal.magnum.client.render.living.EntityNetherDwarfRender;
import nmd.primal.magnum.client.render.living.EntityNetherSheepRender;
import nmd.primal.magnum.client.render.living.EntityRedDwarfRender;
import nmd.primal.magnum.client.render.living.EntitySteppeWolfRender;
import nmd.primal.magnum.client.render.living.EntityWraithRender;
import nmd.primal.magnum.client.render.tile.RenderAltar;
import nmd.primal.magnum.common.CommonProxy;
import nmd.primal.magnum.common.tiles.TileAltar;
import nmd.primal.magnum.entities.living.EntityCanisCampestris;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityRedDwarf;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.entities.projectiles.EntityGrindStone;
import nmd.primal.magnum.entities.projectiles.EntityInfestedEgg;
import nmd.primal.magnum.entities.projectiles.EntityLiquidWebBottle;
import nmd.primal.magnum.entities.projectiles.EntityMagnumImpetus;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearl;
import nmd.primal.magnum.entities.projectiles.EntityMoonPearlActive;
import nmd.primal.magnum.entities.projectiles.EntityNetherPearl;
import nmd.primal.magnum.entities.projectiles.EntityParaffinCocktail;
import nmd.primal.magnum.entities.projectiles.EntityStoneShard;
import nmd.primal.magnum.entities.projectiles.EntityTwilightPearl;
import nmd.primal.magnum.entities.projectiles.EntityVoidPearl;
import nmd.primal.magnum.items.ModItems;

/**
 * The client side of the proxy: binds the tile renderers and spawns the particles the common
 * code asks for.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    /**
     * Only tile renderers are set up here; entity renderers go through registerRenderer.
     */
    @Override
    public void init() {
        registerTileRendering();
    }

    @Override
    public void registerTileRendering() {
        // The altar tile is drawn by RenderAltar rather than as a plain block.
        ClientRegistry.bindTileEntitySpecialRenderer(TileAltar.class, new RenderAltar());
    }

    /**
     * info holds the particle's x, y and z speed.
     */
    @Override
    public void spawnParticle(MagnumAPI.Particles token, World world, double x, double y, double z, Object... info) {
        // Missing speeds default to 0, and each present entry must be a Number; for example info
        // (0.0, 0.05) gives vx 0, vy 0.05, vz 0.
        final double vx = info.length > 0 ? ((Number) info[0]).doubleValue() : 0.0D;
        final double vy = info.length > 1 ? ((Number) info[1]).doubleValue() : 0.0D;
        final double vz = info.length > 2 ? ((Number) info[2]).doubleValue() : 0.0D;
        // Tokens other than these two spawn nothing.
        switch (token) {
            case CANDLE_FLAME:
                // Candle flames appear as flame particles moving at the given speeds.
                world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, vx, vy, vz);
                break;
            case MOON_PEARL:
                // Moon pearls show portal particles.
                world.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, vx, vy, vz);
                break;
        }
    }

    // ****** 1.7.10 start (nmd.primal.magnum.MagnumOpus) ******

    /**
     * Binds the living renderers to their entities and draws the thrown items as flat sprites of
     * their item. Arrows, the boat and the fire-proof item entity use their vanilla parents'
     * renderers.
     */
    @Override
    public void registerRenderer() {
        // The sheep renderer takes a body model and a wool model, with a 0.7 shadow size.
        bind(EntityNetherSheep.class, new EntityNetherSheepRender(new ModelSheep2(), new ModelSheep1(), 0.7F));
        // The same wolf model serves both layers of the steppe wolf, with a 0.5 shadow.
        bind(EntityCanisCampestris.class, new EntitySteppeWolfRender(new ModelWolf(), new ModelWolf(), 0.5F));
        bind(EntityHordeSpider.class, new EntityHordeSpiderRender());
        bind(EntityHungryPigmen.class, new EntityHungryPigmenRender());
        bind(EntityWraith.class, new EntityWraithRender());
        bind(EntityGhost.class, new EntityGhostRender());
        bind(EntityRedDwarf.class, new EntityRedDwarfRender());
        bind(EntityNetherDwarf.class, new EntityNetherDwarfRender());

        // Each projectile is drawn as its item's icon; the paraffin cocktail uses the paraffin
        // bottle item.
        sprite(EntityGrindStone.class, ModItems.grindStone);
        sprite(EntityStoneShard.class, ModItems.stoneShard);
        sprite(EntityMoonPearl.class, ModItems.moonPearl);
        sprite(EntityMoonPearlActive.class, ModItems.moonPearlActive);
        sprite(EntityNetherPearl.class, ModItems.netherPearl);
        sprite(EntityVoidPearl.class, ModItems.voidPearl);
        sprite(EntityTwilightPearl.class, ModItems.twilightPearl);
        sprite(EntityMagnumImpetus.class, ModItems.magnumImpetus);
        sprite(EntityInfestedEgg.class, ModItems.infestedEgg);
        sprite(EntityLiquidWebBottle.class, ModItems.liquidWebBottle);
        sprite(EntityParaffinCocktail.class, ModItems.paraffinBottle);
    }

    /**
     * Thin wrapper so each binding above stays on one line.
     */
    private static void bind(Class<? extends Entity> entity, Render render) {
        RenderingRegistry.registerEntityRenderingHandler(entity, render);
    }

    /**
     * RenderSnowball draws the given item's icon as a flat sprite facing the camera.
     */
    private static void sprite(Class<? extends Entity> entity, Item item) {
        RenderingRegistry.registerEntityRenderingHandler(entity, new RenderSnowball(item));
    }

    /**
     * Spawns into the client's world; there is none before a world is loaded.
     */
    @Override
    public void spawnParticle(String name, double x, double y, double z) {
        // The client's current world is looked up on each call, and the particle starts with zero
        // speed.
        World world = Minecraft.func_71410_x().field_71441_e;
        if (world != null) world.func_72869_a(name, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
