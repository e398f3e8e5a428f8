/*
 * Changes game behaviour through Forge event subscribers that are registered on one shared
 * CommonEvents instance and keep no state of their own. Events for sounds, tool breakage,
 * right-clicks on blocks, mob targeting, block drops, placing, sleeping, jumping, damage and bone
 * meal each go to a separate handler. The handlers edit or cancel the event they receive, spawn
 * item entities, or rewrite blocks, often depending on ModConfig switches and on worn armor
 * checked through ModUtils. Most of them work only when the world's field_72995_K flag is false.
 * Outcomes use the world's Random or MagnumOpus.random, so identical actions can give different
 * results.
 */
package nmd.primal.magnum.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.armor.types.SinuousArmor;
import nmd.primal.magnum.items.armor.types.VanadiumArmor;
import nmd.primal.magnum.items.armor.types.VitrifiedArmor;
import nmd.primal.magnum.items.tools.ToolBase;
import nmd.primal.magnum.items.tools.ToolHelper;
import nmd.primal.magnum.items.tools.types.FlintPick;
import nmd.primal.magnum.items.tools.types.FlintTool;
import nmd.primal.magnum.items.tools.types.QuartzPick;
import nmd.primal.magnum.items.tools.types.QuartzTool;
import nmd.primal.magnum.items.tools.types.VanadiumPick;
import nmd.primal.magnum.items.tools.types.VanadiumTool;
import nmd.primal.magnum.potions.ModPotions;

/**
 * Most handlers subscribe at LOWEST priority with receiveCanceled, so they run after other
 * listeners and still run when an earlier listener has cancelled the event.
 */
public class CommonEvents {

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onPlaySound(PlaySoundAtEntityEvent event) {
        // The sound is suppressed only for living entities for which func_70644_a returns true
        // when given potionSilence. Other entities and other sounds pass through unchanged.
        if (event.entity instanceof EntityLivingBase &&
            ((EntityLivingBase) event.entity).func_70644_a(ModPotions.potionSilence)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onItemBreak(PlayerDestroyItemEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = player.field_70170_p;
        Item item = event.original.func_77973_b();

        Item brokenPart = null;
        int fragments = 0;

        // Only ToolBase items and the three pick classes reach the drop logic. Any other broken
        // item, and every call where field_72995_K is true, produces nothing.
        if (!world.field_72995_K && item != null && (item instanceof ToolBase || item instanceof VanadiumPick || item instanceof QuartzPick || item instanceof FlintPick)) {
            // Vanadium tools always give a vanadiumPartHandle through func_70062_b at index 0, and
            // then add a random drop as well.
            if (item instanceof VanadiumTool || item instanceof VanadiumPick) {
                player.func_70062_b(0, new ItemStack(ModItems.vanadiumPartHandle));
                // chance is 0 on a 1-in-6 roll, so fragments becomes 2 + 0 = 2 vanadiumFragment.
                // On the other five outcomes one part from ToolHelper.getBrokenPart drops instead.
                int chance = world.field_73012_v.nextInt(6);
                if (chance == 0) {
                    brokenPart = ModItems.vanadiumFragment;
                    fragments = 2 + chance;
                } else {
                    brokenPart = ToolHelper.getBrokenPart(item);
                    fragments = 1;
                }
            }
            // These checks are not chained with else, so a later matching check overwrites
            // brokenPart and fragments set by an earlier one.
            if (item instanceof FlintTool || item instanceof FlintPick) {
                brokenPart = ModItems.flintKnapped;
                // nextInt(2) returns 0 or 1, so half of the time fragments is 0 and the guard
                // below spawns nothing.
                fragments = world.field_73012_v.nextInt(2);
            }
            if (item instanceof QuartzTool || item instanceof QuartzPick) {
                brokenPart = ModItems.quartzKnapped;
                fragments = world.field_73012_v.nextInt(2);
            }
            // A null brokenPart is possible here, either because no material check matched or
            // because getBrokenPart returned null. In that case, or when fragments is 0, no entity
            // is spawned.
            if (brokenPart != null && fragments > 0) {
                for (int i = 0; i < fragments; i++) {
                    // Each fragment spawns separately. The first and third coordinates get
                    // Gaussian offsets, which scatters the items around the player. nextInt(1)
                    // always returns 0, so the middle coordinate is never shifted.
                    world.func_72838_d(new EntityItem(world, player.field_70165_t + world.field_73012_v.nextGaussian(), player.field_70163_u + world.field_73012_v.nextInt(1), player.field_70161_v + world.field_73012_v.nextGaussian(), new ItemStack(brokenPart)));
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onFlintKnapping(PlayerInteractEvent event) {
        // Only right-clicks on a block count as a knapping attempt. Air clicks and left-clicks
        // return immediately.
        if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) return;

        World world = event.world;
        if (world.field_72995_K) return;

        EntityPlayerMP player = (EntityPlayerMP) event.entityPlayer;
        // A player with nothing in hand cannot knap. This check runs before the block lookup, so
        // an empty hand never reads the block.
        if (player.field_71071_by.func_70448_g() == null) return;

        Block block = world.func_147439_a(event.x, event.y, event.z);

        // Blocks whose material answers true to func_76217_h are rejected before hardness is read.
        if (block.func_149688_o().func_76217_h()) return;

        ItemStack heldItem = player.field_71071_by.func_70448_g();
        float hardness = block.func_149712_f(world, event.x, event.y, event.z);

        // The first held-item match wins. Each item also needs a minimum block hardness: 1.5 for
        // the first two, 4.0 for both quartz items, 3.0, 8.0 and 6.0 for the rest. Knapped outputs
        // come in stacks of 1 to 4 (1 + nextInt(4)) or 1 to 3 (1 + nextInt(3)). Rough blades are
        // single items, and their weight of 5 makes them rarer to obtain.
        if (heldItem.func_77969_a(new ItemStack(Items.field_151145_ak)) && hardness >= 1.5F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.flintKnapped, 1 + world.field_73012_v.nextInt(4)), 4);
        } else if (heldItem.func_77969_a(new ItemStack(ModItems.flintKnapped)) && hardness >= 1.5F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.flintRoughBlade, 1), 5);
        } else if (heldItem.func_77969_a(new ItemStack(Items.field_151128_bU)) && hardness >= 4.0F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.quartzKnapped, 1 + world.field_73012_v.nextInt(4)), 4);
        } else if (heldItem.func_77969_a(new ItemStack(ModItems.quartzKnapped)) && hardness >= 4.0F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.quartzRoughBlade, 1), 5);
        } else if (heldItem.func_77969_a(new ItemStack(Items.field_151166_bC)) && hardness >= 3.0F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.emeraldKnapped, 1 + world.field_73012_v.nextInt(3)), 4);
        } else if (heldItem.func_77969_a(new ItemStack(Items.field_151045_i)) && hardness >= 8.0F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.diamondKnapped, 1 + world.field_73012_v.nextInt(3)), 4);
        } else if (heldItem.func_77969_a(new ItemStack(ModItems.bloodOpal)) && hardness >= 6.0F) {
            knappingOutput(world, event.x, event.y, event.z, player, new ItemStack(ModItems.opalKnapped, 1 + world.field_73012_v.nextInt(3)), 4);
        }

    }

    /**
     * Plays a sound, calls func_71038_i on the player, and then rolls twice. The first roll is 1
     * in weight and removes one item from inventory slot field_70461_c with no output. If it
     * fails, a 1 in (weight - 2) roll drops out at the clicked block and also removes one item.
     * With weight 4 the output chance is 3/4 × 1/2 = 3/8. With weight 5 it is 4/5 × 1/3 = 4/15.
     * weight must be at least 3, or nextInt gets a non-positive bound.
     */
    public void knappingOutput(World world, int x, int y, int z, EntityPlayerMP player, ItemStack out, int weight) {
        // Nothing happens while field_82175_bq is true. This check comes before the sound and the
        // rolls, so calls made during that state do nothing at all.
        if (!player.field_82175_bq) {
            world.func_72956_a(player, "mob.chicken.step", 1.0F, 1.0F);
            player.func_71038_i();
            if (world.field_73012_v.nextInt(weight) == 0) {
                player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
            } else if (world.field_73012_v.nextInt(weight - 2) == 0) {
                world.func_72838_d(new EntityItem(world, (double) x, (double) y, (double) z, out));
                player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onLivingSetAttackTarget(LivingSetAttackTargetEvent event) {
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
            // Only non-player attackers other than EntityWraith targeting a player are considered.
            // Wraiths and players keep their targets.
            if (event.target instanceof EntityPlayer && !(event.entityLiving instanceof EntityPlayer) && !(event.entityLiving instanceof EntityWraith)) {
                EntityPlayer player = (EntityPlayer) event.target;
                EntityLiving entity = (EntityLiving) event.entityLiving;

                // The target is dropped when four things hold: the player wears a full Sinuous
                // set, func_70644_a is false for potionVisibility, field_82175_bq is false, and
                // either func_70694_bm is null or a 35-in-36 roll passes. So a non-null
                // func_70694_bm gives a 1-in-36 chance that the attacker keeps its target.
                if (ModUtils.checkFullArmor(player, SinuousArmor.class) && !player.func_70644_a(ModPotions.potionVisibility) && !player.field_82175_bq && (player.func_70694_bm() == null || (player.func_70694_bm() != null && MagnumOpus.random.nextInt(36) != 0))) {
                    // Both func_70604_c and func_70624_b receive null, so the attacker's target is
                    // cleared through two separate setters.
                    entity.func_70604_c(null);
                    entity.func_70624_b(null);
                }

            }
        }
    }

    //Replace Wood/Stone drops
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        World world = event.world;
        // Drops are rewritten only when a harvester is present and field_72995_K is false.
        // Harvests with silk touch are left untouched by every rule below.
        if (!world.field_72995_K && event.harvester != null) {
            ItemStack eventStack = new ItemStack(event.block, event.blockMetadata);
            ItemStack harvestTool = event.harvester.func_71045_bC();
            Block block = event.block;

            if (!event.isSilkTouching) {

                // For Blocks.field_150348_b every normal drop is discarded. Shards, 4 to 9 of them
                // (4 + nextInt(6)), replace those drops only when the held tool's pickaxe level is
                // above the threshold.
                if (ModConfig.harvestingStoneDropsShards && new ItemStack(Blocks.field_150348_b, 0).func_77969_a(eventStack)) {
                    int stoneToolLvl = 0;

                    // The threshold is -1 when harvestingWithWoodToolsLol is off, so a level-0
                    // pickaxe earns shards. With the option on the threshold stays 0, and level 1
                    // or higher is needed.
                    if (!ModConfig.harvestingWithWoodToolsLol) {
                        stoneToolLvl = -1;
                    }

                    event.drops.clear();

                    if (harvestTool != null && harvestTool.func_77973_b().getHarvestLevel(harvestTool, "pickaxe") > stoneToolLvl) {
                        event.drops.add(new ItemStack(ModItems.stoneShard, 4 + world.field_73012_v.nextInt(6), 0));
                    }
                }
                if (ModConfig.harvestingLeavesDropsSticks) {
                    ModUtils.debugLogger(3, "stick drop", "event triggered");

                    // Blocks of material field_151584_j and Blocks.field_150330_I each add a stack
                    // of 0 or 1 Items.field_151055_y, unless the held tool is an ItemShears. The
                    // rule adds to the existing drops rather than replacing them.
                    if (block.func_149688_o().equals(Material.field_151584_j)) {
                        if (harvestTool == null || !(harvestTool.func_77973_b() instanceof ItemShears)) {
                            ModUtils.debugLogger(2, "harvest", "leaf block: " + eventStack + ", drops: " + event.drops);
                            event.drops.add(new ItemStack(Items.field_151055_y, world.field_73012_v.nextInt(2), 0));
                        }
                    } else if (event.block.equals(Blocks.field_150330_I)) {
                        if (harvestTool == null || !(harvestTool.func_77973_b() instanceof ItemShears)) {
                            event.drops.add(new ItemStack(Items.field_151055_y, world.field_73012_v.nextInt(2), 0));
                        }
                    }
                }
                // This grass and blossom rule is not gated by any config switch. The blossom adds
                // Items.field_151044_h with metadata 1 and a count of 0 or 1.
                if (block instanceof BlockTallGrass) {
                    if (harvestTool == null || !(harvestTool.func_77973_b() instanceof ItemShears)) {
                        event.drops.add(new ItemStack(ModItems.plantFibers, world.field_73012_v.nextInt(2), 0));
                    }
                } else if (block.equals(ModBlocks.burningBlossom)) {
                    if (harvestTool == null || !(harvestTool.func_77973_b() instanceof ItemShears)) {
                        event.drops.add(new ItemStack(Items.field_151044_h, world.field_73012_v.nextInt(2), 1));
                    }
                }

                if (ModConfig.harvestingWoodRequiresTool && block.func_149688_o().equals(Material.field_151575_d)) {
                    ModUtils.debugLogger(3, "harvest wood", "event triggered");

                    // The log list is rebuilt on every call from two vanilla blocks plus each
                    // configured name. Null names, and names that Block.func_149684_b cannot
                    // resolve, are skipped.
                    List<Block> woodLogs = new ArrayList<Block>();
                    woodLogs.add(Blocks.field_150364_r);
                    woodLogs.add(Blocks.field_150363_s);
                    if (ModConfig.woodLogAdditions.length > 0) {
                        for (int i = 0; i < ModConfig.woodLogAdditions.length; ++i) {
                            if (ModConfig.woodLogAdditions[i] != null && Block.func_149684_b(ModConfig.woodLogAdditions[i]) != null) {
                                ModUtils.debugLogger(2, "wood harvest", "block: " + ModConfig.woodLogAdditions[i]);
                                woodLogs.add(Block.func_149684_b(ModConfig.woodLogAdditions[i]));
                            }
                        }
                    }
                    if (woodLogs.contains(event.block)) {
                        int woodToolLvl = 0;

                        // The axe threshold is 0 by default and 1 when harvestingWithWoodToolsLol
                        // is on. So with the option on, an axe level of 0 loses the drops. With no
                        // tool the drops are always cleared.
                        if (ModConfig.harvestingWithWoodToolsLol) {
                            woodToolLvl = 1;
                        }

                        if (harvestTool == null || harvestTool.func_77973_b().getHarvestLevel(harvestTool, "axe") < woodToolLvl) {
                            // Clearing here also removes anything added by the earlier rules in
                            // this same call.
                            event.drops.clear();
                        }
                    }
                }
                // With an empty hand, Blocks.field_150424_aL drops exactly one of itself, and all
                // other drops are replaced.
                if (block.equals(Blocks.field_150424_aL)) {
                    if (harvestTool == null) {
                        event.drops.clear();
                        event.drops.add(new ItemStack(Blocks.field_150424_aL, 1, 0));
                    }
                }

                // Only one of these three rolls can apply, because the checks compare different
                // blocks, and each nextInt is drawn only after its block matches. The first block
                // is replaced 1 in 22 times, split half and half between item and shard. The
                // second is replaced 1 in 18 times with a 1/6 item chance. The third is replaced 1
                // in 44 times with a 1/8 item chance. In every case the whole drop list is
                // replaced by a single item.
                if (block.equals(Blocks.field_150354_m) && world.field_73012_v.nextInt(22) == 0) {
                    event.drops.clear();
                    if (event.world.field_73012_v.nextInt(2) == 0) {
                        event.drops.add(new ItemStack(Items.field_151145_ak, 1, 0));
                    } else {
                        event.drops.add(new ItemStack(ModItems.stoneShard, 1, 0));
                    }
                } else if (block.equals(Blocks.field_150346_d) && world.field_73012_v.nextInt(18 ) == 0) {
                    event.drops.clear();
                    if (world.field_73012_v.nextInt(6) == 0) {
                        event.drops.add(new ItemStack(Items.field_151145_ak, 1, 0));
                    } else {
                        event.drops.add(new ItemStack(ModItems.stoneShard, 1, 0));
                    }
                } else if (block.equals(Blocks.field_150458_ak) && world.field_73012_v.nextInt(44) == 0) {
                    event.drops.clear();
                    if (event.world.field_73012_v.nextInt(8) == 0) {
                        event.drops.add(new ItemStack(Items.field_151145_ak, 1, 0));
                    } else {
                        event.drops.add(new ItemStack(ModItems.stoneShard, 1, 0));
                    }
                }

            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onBlockHarvest(BlockEvent.BreakEvent event) {
        World world = event.world;
        if (!world.field_72995_K && event.getPlayer() != null) {
            EntityPlayer player = event.getPlayer();
            ItemStack harvestTool = player.func_71045_bC();

            if (event.block.equals(Blocks.field_150424_aL)) {
                if (harvestTool == null) {
                    world.func_72838_d(new EntityItem(world, (double)event.x, (double)event.y, (double)event.z, new ItemStack(Blocks.field_150424_aL)));
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void playerPlaceBlock(BlockEvent.PlaceEvent event) {
        World world = event.world;
        Block block = event.block;

        if (!world.field_72995_K) {
            if (block.equals(Blocks.field_150478_aa) && ModConfig.torchReplaceVanilla) {
                // A placement where func_70093_af is true keeps the vanilla torch. Otherwise the
                // torch becomes ModBlocks.torchOn.
                if (!event.player.func_70093_af()) {
                    world.func_147465_d(event.x, event.y, event.z, ModBlocks.torchOn, event.world.func_72805_g(event.x, event.y, event.z), 2);
                }
            } else if (block.equals(Blocks.field_150442_at) && ModConfig.replaceVanillaLever) {
                world.func_147465_d(event.x, event.y, event.z, ModBlocks.leverPlaced, world.func_72805_g(event.x, event.y, event.z), 2);
            } else if (block.equals(Blocks.field_150427_aO) && ModConfig.disableNetherPortalCreation){
                // When disableNetherPortalCreation is set, a placed Blocks.field_150427_aO is
                // overwritten with Blocks.field_150350_a at metadata 0.
                world.func_147465_d(event.x, event.y, event.z, Blocks.field_150350_a, 0, 2);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void playerSleep(PlayerSleepInBedEvent event) {
        // If disableBedSleep is false the event is left untouched. Otherwise OTHER_PROBLEM is set
        // as the result, so the sleep attempt fails either way.
        if (ModConfig.disableBedSleep) {
            event.result = EntityPlayer.EnumStatus.OTHER_PROBLEM;
            if (ModConfig.disableBedSpawn) {
                event.entityPlayer.func_145747_a(new ChatComponentTranslation("§9§oBeds Cannot Set Spawn Location.", new Object[0]));
            } else {
                boolean tempIntBool = false;
                // The bed coordinates become the spawn chunk, with false as the second argument
                // and the dimension value read from the player's world provider.
                event.entityPlayer.setSpawnChunk(new ChunkCoordinates(event.x, event.y, event.z), tempIntBool, event.entityPlayer.field_70170_p.field_73011_w.field_76574_g);
                event.entityPlayer.func_145747_a(new ChatComponentTranslation("§9§oYour bed location has been set...", new Object[0]));
            }
        }
    }


    //Extra jump height with Sinuous or Vitrified body armor
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        // Only players get the boost. checkBodyArmor is given event.entity, and the cast below
        // uses event.entity, after event.entityLiving has been confirmed to be an EntityPlayer.
        if (event.entity != null) {
            if (event.entityLiving instanceof EntityPlayer) {
                if (ModUtils.checkBodyArmor(event.entity, SinuousArmor.class) || ModUtils.checkBodyArmor(event.entity, VitrifiedArmor.class)) {
                    EntityPlayer player = (EntityPlayer) event.entity;
                    double jump = 0.30000001192092896D;

                    // The constant is added to field_70181_x on top of the jump the game already
                    // applied, and field_70133_I is then set true.
                    player.field_70181_x += jump;
                    player.field_70133_I = true;
                }
            }
        }
    }

    //Visibility when hurt, magic damage reduction, Fall Damage
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onLivingHurtEvent(LivingHurtEvent event) {
        Entity entity = event.entity;
        World world = event.entity.field_70170_p;
        String type = event.source.func_76355_l();

        if (!world.field_72995_K) {
            if (entity instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) entity;
                // Each hit on a player in full Sinuous armor applies potionVisibility for 60 ticks
                // at amplifier 0 with the ambient flag set. No effect is applied if func_82165_m
                // reports any of the three listed vanilla potion ids.
                if (ModUtils.checkFullArmor(player, SinuousArmor.class) && !player.func_82165_m(Potion.field_76436_u.field_76415_H) && !player.func_82165_m(Potion.field_82731_v.field_76415_H) && !player.func_82165_m(Potion.field_76433_i.field_76415_H)) {
                    player.func_70690_d(new PotionEffect(ModPotions.potionVisibility.field_76415_H, 60, 0, true));
                }
            }

            if (entity instanceof EntityLivingBase) {
                float dmg = event.ammount;

                // The type string from func_76355_l is lower-cased and tested by substring. Any
                // type containing magic, fireball or lightning takes the armor reduction, and the
                // fall rule is then skipped.
                if (type.toLowerCase().contains("magic") || type.toLowerCase().contains("fireball") || type.toLowerCase().contains("lightning")) {
                    ModUtils.debugLogger(2, "damage", "might be magic");
                    EntityLivingBase target = (EntityLivingBase) entity;
                    ItemStack[] wornArmor = ModUtils.getArmorArray(target);
                    int vanadiumScore = 0;
                    int runs = 1;
                    float scale;

                    for (ItemStack armor : wornArmor) {
                        if (armor != null && armor.func_77973_b() instanceof VanadiumArmor) {
                            vanadiumScore += runs;
                        }
                        runs++;
                    }

                    if (vanadiumScore > 0) {
                        // A score of 5 or more, reached for example by pieces at positions 2 and
                        // 3, calls func_70066_B when func_70027_ad is true.
                        if (vanadiumScore >= 5 && target.func_70027_ad()) {
                            target.func_70066_B();
                        }
                        // Each Vanadium piece adds its 1-based position in the armor array. A full
                        // set scores 1+2+3+4 = 10, giving scale 0.5. A single piece at position 1
                        // gives 0.05, and the damage is cut by that share.
                        scale = vanadiumScore * 5 / 100F;
                        ModUtils.debugLogger(2, "damage", "Target has Vanadium Armor: " + vanadiumScore * 5 + "/" + scale);
                        // Worked example: 10 damage with a score of 3 gives a scale of 0.15, so
                        // the damage becomes 8.5.
                        event.ammount = dmg * (1 - scale);
                    }
                }

                else if (type == "fall" && entity.field_70143_R >= 2) {
                    Entity.EnumEntitySize size = entity.field_70168_am;
                    int subjectX = MathHelper.func_76128_c(entity.field_70165_t);
                    int subjectZ = MathHelper.func_76128_c(entity.field_70161_v);
                    // The ground layer is one block below the floored vertical coordinate.
                    // Flooring keeps rmX and rmZ in 0 to 1 for negative coordinates too. For
                    // example, -3.2 floors to -4 and leaves 0.8, which selects the neighbour at
                    // -3.
                    int groundY = MathHelper.func_76128_c(entity.field_70163_u) - 1;
                    //Position within the block, rounded to hundredths, to find a neighbouring block
                    float rmX = (float) (Math.round((entity.field_70165_t - subjectX) * 100) / 100.0);
                    float rmZ = (float) (Math.round((entity.field_70161_v - subjectZ) * 100) / 100.0);
                    // A fraction above 0.7 picks the next block on that axis, and one below 0.31
                    // picks the previous block. For example, 10.75 chooses 11, 10.2 chooses 9, and
                    // 10.5 stays at 10.
                    int adjacentX = rmX > 0.7 ? subjectX + 1 : rmX < 0.31 ? subjectX - 1 : subjectX;
                    int adjacentZ = rmZ > 0.7 ? subjectZ + 1 : rmZ < 0.31 ? subjectZ - 1 : subjectZ;
                    Block[] groundBlocks = { world.func_147439_a(subjectX, groundY, subjectZ) };

                    // groundBlocks holds one block when neither axis shifts and two when one axis
                    // shifts. When both shift it holds four: the diagonal neighbour plus both edge
                    // neighbours.
                    if (adjacentX != subjectX || adjacentZ != subjectZ) {
                        groundBlocks = ModUtils.addBlock(groundBlocks, world.func_147439_a(adjacentX, groundY, adjacentZ));
                    }
                    if (adjacentX != subjectX && adjacentZ != subjectZ) {
                        groundBlocks = ModUtils.addBlock(groundBlocks, world.func_147439_a(adjacentX, groundY, subjectZ));
                        groundBlocks = ModUtils.addBlock(groundBlocks, world.func_147439_a(subjectX, groundY, adjacentZ));
                    }

                    if (!ModUtils.checkBodyArmor(entity, SinuousArmor.class) && !ModUtils.checkBodyArmor(
                            entity, VitrifiedArmor.class)) {
                        // Without Sinuous or Vitrified body armor, damage is quartered only when
                        // blocksCanBreakFall accepts the gathered blocks. From a fall distance
                        // above 8, the same positions are also passed to func_147480_a with false.
                        if (ModUtils.blocksCanBreakFall(groundBlocks)) {
                            event.ammount = dmg * 0.25F;
                            if (entity.field_70143_R > 8) {
                                //always breaking the adjacent blocks too
                                world.func_147480_a(subjectX, groundY, subjectZ, false);
                                if (adjacentX != subjectX || adjacentZ != subjectZ) {
                                    world.func_147480_a(adjacentX, groundY, adjacentZ, false);
                                }
                                if (adjacentX != subjectX && adjacentZ != subjectZ) {
                                    world.func_147480_a(adjacentX, groundY, subjectZ, false);
                                    world.func_147480_a(subjectX, groundY, adjacentZ, false);
                                }

                            }
                        }
                    } else {
                        // With the body armor the damage becomes 1 percent. For example, 20 damage
                        // becomes 0.2.
                        event.ammount = dmg * (entity.field_70143_R < 0.8F ? 0F : 0.01F);
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void onBoneMeal(BonemealEvent event) {
        World world = event.world;

        if(!world.field_72995_K) {
            // The stack pairs the targeted block with its metadata at count 1, so func_77969_a
            // compares both the block and the metadata.
            ItemStack stack = new ItemStack(world.func_147439_a(event.x, event.y, event.z), 1, world.func_72805_g(event.x, event.y, event.z));
            // Only the exact block and metadata pairs shown are converted. A held bone meal is
            // reduced by one (a thrown twilight pearl has none in hand, or no player) and the
            // method returns.
            if (stack.func_77969_a(new ItemStack(Blocks.field_150341_Y, 1, 0))) {
                world.func_147465_d(event.x, event.y, event.z, ModBlocks.activeMossyCobble, 0, 2);
                takeBoneMeal(event.entityPlayer);
                return;
            } else if (stack.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 1))) {
                world.func_147465_d(event.x, event.y, event.z, ModBlocks.activeMossyBrick, 0, 2);
                takeBoneMeal(event.entityPlayer);
                return;
            }
        }
    }

    /**
     * Does nothing when player is null. Otherwise it lowers the count of the func_70694_bm stack
     * by one, but only if that stack is Items.field_151100_aR with damage 15. The count field is
     * decremented directly and the stack is not removed.
     */
    private static void takeBoneMeal(EntityPlayer player) {
        ItemStack held = player == null ? null : player.func_70694_bm();
        if (held != null && held.func_77973_b() == Items.field_151100_aR && held.func_77960_j() == 15) {
            held.field_77994_a--;
        }
    }
}
