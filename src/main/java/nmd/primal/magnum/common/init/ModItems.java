/*
 * Builds every item of this mod and keeps most of them in MagnumAPI.Items. addItems works through
 * the groups in a fixed order: organs and meats, nine typed elemental shards plus a spent one,
 * plain materials, special and debug items, blades and tools, then armour. The armour is four
 * stored sets plus a player-face set that no field holds. RegistryHelper.addItem names each item
 * and returns it. The nested handler later registers whatever MagnumOpus.ITEMS holds, so addItems
 * must run before the item registry event. All tool stats are fixed here as constructor arguments.
 */
package nmd.primal.magnum.common.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.items.PrimalItem;
import nmd.primal.core.common.items.tools.PrimalAxe;
import nmd.primal.core.common.items.tools.PrimalPickAxe;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.ElementalType;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.helper.RegistryHelper;
import nmd.primal.magnum.common.items.armor.ArmorFrame;
import nmd.primal.magnum.common.items.armor.ArmorMummified;
import nmd.primal.magnum.common.items.armor.ArmorPlayer;
import nmd.primal.magnum.common.items.armor.ArmorSinuous;
import nmd.primal.magnum.common.items.armor.ArmorVitrified;
import nmd.primal.magnum.common.items.special.DebugItem;
import nmd.primal.magnum.common.items.special.ElementalShard;
import nmd.primal.magnum.common.items.special.FreshBone;
import nmd.primal.magnum.common.items.special.FreshMeat;
import nmd.primal.magnum.common.items.special.Heart;
import nmd.primal.magnum.common.items.special.SaltMix;
import nmd.primal.magnum.common.items.special.SinuousNet;
import nmd.primal.magnum.common.items.tools.BoneBlade;
import nmd.primal.magnum.common.items.tools.IgnisGallagher;
import nmd.primal.magnum.common.items.tools.IgnisHatchet;
import nmd.primal.magnum.common.items.tools.IgnisPick;
import nmd.primal.magnum.common.items.tools.IgnisShovel;
import nmd.primal.magnum.common.items.tools.IgnisSword;
import nmd.primal.magnum.common.items.tools.IgnisWorkBlade;
import nmd.primal.magnum.common.items.tools.Liston;
import nmd.primal.magnum.common.items.tools.TamahaganeAxe;
import nmd.primal.magnum.common.items.tools.TamahaganePick;
import nmd.primal.magnum.common.items.tools.TamahaganeShovel;
import nmd.primal.magnum.common.items.tools.TamahaganeSword;
import nmd.primal.magnum.common.items.tools.TamahaganeWorkBlade;
import nmd.primal.magnum.common.items.tools.VitrifiedShovel;
import nmd.primal.magnum.common.items.tools.VitrifiedSword;

/**
 * Builds the items in pre-init, named after their MagnumAPI.Items fields in lower case, and
 * queues them in MagnumOpus.ITEMS; the handler below registers them. Fields without a holder are
 * assigned here; holder fields are assigned here too, so they can be read before the registry
 * injects the same objects.
 */
public final class ModItems
{
    /**
     * SLOTS and SLOT_NAMES are parallel arrays: index i pairs an equipment slot with the name
     * suffix for that slot. The armour loop and the fixed index reads after it depend on the order
     * head 0, chest 1, legs 2, feet 3, and on both arrays having the same length.
     */
    private static final EntityEquipmentSlot[] SLOTS = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };
    /**
     * Each suffix is added to the armour item names, for example armor_frame_ plus head gives
     * armor_frame_head.
     */
    private static final String[] SLOT_NAMES = { "head", "chest", "legs", "feet" };

    public static void addItems()
    {
        // Read from the core mod's API once and shared by every vitrified knife, sword and tool
        // below. It must already be set when addItems runs, or those items are built with a null
        // material.
        final Item.ToolMaterial vitrified = PrimalAPI.ToolMaterials.TOOL_VITRIFIED;

        // Organs and remains
        MagnumAPI.Items.BONE_PLAYER = RegistryHelper.addItem(FreshBone.Type.HUMAN.func_176610_l(), new FreshBone(FreshBone.Type.HUMAN), FreshBone.Type.HUMAN.getDictionary());
        // Bones and hearts take both their item name and a third argument, an ore dictionary
        // entry, from their enum type. The plain addItem calls further down pass no such entry.
        MagnumAPI.Items.BONE_TREATED = RegistryHelper.addItem(FreshBone.Type.TREATED.func_176610_l(), new FreshBone(FreshBone.Type.TREATED), FreshBone.Type.TREATED.getDictionary());
        MagnumAPI.Items.BONE_VITRIFIED = RegistryHelper.addItem(FreshBone.Type.VITRIFIED.func_176610_l(), new FreshBone(FreshBone.Type.VITRIFIED), FreshBone.Type.VITRIFIED.getDictionary());
        MagnumAPI.Items.HEART_HUMAN = RegistryHelper.addItem(Heart.Type.HUMAN.func_176610_l(), new Heart(Heart.Type.HUMAN), Heart.Type.HUMAN.getDictionary());
        MagnumAPI.Items.HEART_ANIMAL = RegistryHelper.addItem(Heart.Type.ANIMAL.func_176610_l(), new Heart(Heart.Type.ANIMAL), Heart.Type.ANIMAL.getDictionary());
        MagnumAPI.Items.HEART_ZOMBIE = RegistryHelper.addItem(Heart.Type.ZOMBIE.func_176610_l(), new Heart(Heart.Type.ZOMBIE), Heart.Type.ZOMBIE.getDictionary());
        MagnumAPI.Items.HEART_DESICCATED = RegistryHelper.addItem(Heart.Type.DESICCATED.func_176610_l(), new Heart(Heart.Type.DESICCATED), Heart.Type.DESICCATED.getDictionary());
        // The first FreshMeat number runs from 2 for rotten and desiccated up to 8 for cooked, and
        // the second from 0.1 to 0.8. Only the rotten meat passes a third argument, false.
        MagnumAPI.Items.MEAT_SPECIAL_RAW = RegistryHelper.addItem("meat_special_raw", new FreshMeat(3, 0.3F));
        MagnumAPI.Items.MEAT_SPECIAL_ROTTEN = RegistryHelper.addItem("meat_special_rotten", new FreshMeat(2, 0.1F, false));
        MagnumAPI.Items.MEAT_SPECIAL_DESICCATED = RegistryHelper.addItem("meat_special_desiccated", new FreshMeat(2, 0.2F));
        MagnumAPI.Items.MEAT_SPECIAL_SALTED = RegistryHelper.addItem("meat_special_salted", new FreshMeat(4, 0.5F));
        MagnumAPI.Items.MEAT_SPECIAL_CURED = RegistryHelper.addItem("meat_special_cured", new FreshMeat(5, 0.6F));
        MagnumAPI.Items.MEAT_SPECIAL_COOKED = RegistryHelper.addItem("meat_special_cooked", new FreshMeat(8, 0.8F));

        // Elemental shards
        MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR = addShard(ElementalType.CLEAR);
        // addShard builds each name from the type, so one ElementalShard class serves all nine
        // typed shards.
        MagnumAPI.Items.ELEMENTAL_SHARD_EARTH = addShard(ElementalType.EARTH);
        MagnumAPI.Items.ELEMENTAL_SHARD_AIR = addShard(ElementalType.AIR);
        MagnumAPI.Items.ELEMENTAL_SHARD_FIRE = addShard(ElementalType.FIRE);
        MagnumAPI.Items.ELEMENTAL_SHARD_WATER = addShard(ElementalType.WATER);
        MagnumAPI.Items.ELEMENTAL_SHARD_LIFE = addShard(ElementalType.LIFE);
        MagnumAPI.Items.ELEMENTAL_SHARD_DEATH = addShard(ElementalType.DEATH);
        MagnumAPI.Items.ELEMENTAL_SHARD_DIMENSION = addShard(ElementalType.DIMENSION);
        MagnumAPI.Items.ELEMENTAL_SHARD_VOID = addShard(ElementalType.VOID);
        // The spent shard is a plain PrimalItem rather than an ElementalShard, so it has no type
        // and is named directly.
        MagnumAPI.Items.ELEMENTAL_SHARD_SPENT = RegistryHelper.addItem("elemental_shard_spent", new PrimalItem());

        // Materials
        MagnumAPI.Items.ASH_WRAITH = RegistryHelper.addItem("ash_wraith", new PrimalItem());
        // These materials are all bare PrimalItem instances; they differ only in their name and
        // the field that holds them.
        MagnumAPI.Items.STICK_PETRIFIED = RegistryHelper.addItem("stick_petrified", new PrimalItem());
        MagnumAPI.Items.MOON_PEARL = RegistryHelper.addItem("moon_pearl", new PrimalItem());
        MagnumAPI.Items.QUARTZ_IGNIS = RegistryHelper.addItem("quartz_ignis", new PrimalItem());
        MagnumAPI.Items.QUARTZ_IGNIS_FLAKE = RegistryHelper.addItem("quartz_ignis_flake", new PrimalItem());
        MagnumAPI.Items.QUARTZ_IGNIS_POINT = RegistryHelper.addItem("quartz_ignis_point", new PrimalItem());
        MagnumAPI.Items.BONE_VITRIFIED_FLAKE = RegistryHelper.addItem("bone_vitrified_flake", new PrimalItem());
        MagnumAPI.Items.BONE_VITRIFIED_POINT = RegistryHelper.addItem("bone_vitrified_point", new PrimalItem());
        MagnumAPI.Items.BONE_VITRIFIED_SHARP = RegistryHelper.addItem("bone_vitrified_sharp", new PrimalItem());
        MagnumAPI.Items.BONE_VITRIFIED_SHAFT = RegistryHelper.addItem("bone_vitrified_shaft", new PrimalItem());
        MagnumAPI.Items.LEATHER_PIGMAN_MUMMIFIED = RegistryHelper.addItem("leather_pigman_mummified", new PrimalItem());
        MagnumAPI.Items.SPIDER_SILK_GLAND = RegistryHelper.addItem("spider_silk_gland", new PrimalItem());
        MagnumAPI.Items.DUST_WITHERED_BONE = RegistryHelper.addItem("dust_withered_bone", new PrimalItem());
        MagnumAPI.Items.DUST_VITRIFIED_BONE = RegistryHelper.addItem("dust_vitrified_bone", new PrimalItem());
        MagnumAPI.Items.DUST_IGNIS_QUARTZ = RegistryHelper.addItem("dust_ignis_quartz", new PrimalItem());
        MagnumAPI.Items.PIN_BLAZE = RegistryHelper.addItem("pin_blaze", new PrimalItem());
        // Arrows are shot by dispensers (ModDispenser); no bow of this mod fires them.
        MagnumAPI.Items.ARROW_BONE = RegistryHelper.addItem("arrow_bone", new PrimalItem());
        MagnumAPI.Items.ARROW_VITRIFIED = RegistryHelper.addItem("arrow_vitrified", new PrimalItem());
        MagnumAPI.Items.ARROW_EPHEMERAL = RegistryHelper.addItem("arrow_ephemeral", new PrimalItem());

        // Special
        MagnumAPI.Items.SINUOUS_NET = RegistryHelper.addItem("sinuous_net", new SinuousNet());
        MagnumAPI.Items.DUST_SALT_MIX = RegistryHelper.addItem("dust_salt_mix", new SaltMix());
        // One debug item is made per DebugItem.Type and named by that type. No MagnumAPI.Items
        // field keeps them, so this method holds no handle to them after the loop.
        for (DebugItem.Type type : DebugItem.Type.values())
        {
            RegistryHelper.addItem(type.func_176610_l(), new DebugItem(type));
        }

        // Blades and tools
        MagnumAPI.Items.WORKBLADE_BONE = RegistryHelper.addItem("workblade_bone", new BoneBlade(Item.ToolMaterial.STONE, -0.6F));
        MagnumAPI.Items.WORKBLADE_VITRIFIED = RegistryHelper.addItem("workblade_vitrified", new BoneBlade(vitrified, -0.6F));
        // Listons are also bone blades, which is why ModCompat.RITUAL_KNIVES has to exclude them
        // by name of class.
        MagnumAPI.Items.TOOL_BONE_LISTON = RegistryHelper.addItem("tool_bone_liston", new Liston(Item.ToolMaterial.STONE, -0.6F));
        MagnumAPI.Items.TOOL_VITRIFIED_LISTON = RegistryHelper.addItem("tool_vitrified_liston", new Liston(vitrified, -0.6F));
        // The three vitrified swords move both numbers together: 2.0 and -2.6, 3.0 and -2.8, then
        // 4.0 and -3.0. A larger first value always comes with a more negative second.
        MagnumAPI.Items.SWORD_VITRIFIED_CRUDE = RegistryHelper.addItem("sword_vitrified_crude", new VitrifiedSword(vitrified, 2.0F, -2.6F));
        MagnumAPI.Items.SWORD_VITRIFIED_LONG = RegistryHelper.addItem("sword_vitrified_long", new VitrifiedSword(vitrified, 3.0F, -2.8F));
        MagnumAPI.Items.SWORD_VITRIFIED_BROAD = RegistryHelper.addItem("sword_vitrified_broad", new VitrifiedSword(vitrified, 4.0F, -3.0F));
        MagnumAPI.Items.TOOL_VITRIFIED_SHOVEL = RegistryHelper.addItem("tool_vitrified_shovel", new VitrifiedShovel(vitrified));
        // The pickaxe and the three axes are core mod tool classes given the vitrified material.
        // The axes climb from 6.0 to 10.0, and their second number falls from -3.0 to -3.3.
        MagnumAPI.Items.TOOL_VITRIFIED_PICKAXE = RegistryHelper.addItem("tool_vitrified_pickaxe", new PrimalPickAxe(vitrified));
        MagnumAPI.Items.TOOL_VITRIFIED_HATCHET = RegistryHelper.addItem("tool_vitrified_hatchet", new PrimalAxe(vitrified, 6.0F, -3.0F));
        MagnumAPI.Items.TOOL_VITRIFIED_AXE = RegistryHelper.addItem("tool_vitrified_axe", new PrimalAxe(vitrified, 8.0F, -3.1F));
        MagnumAPI.Items.TOOL_VITRIFIED_BATTLEAXE = RegistryHelper.addItem("tool_vitrified_battleaxe", new PrimalAxe(vitrified, 10.0F, -3.3F));
        // Tamahagane and ignis tools take no material argument here. Only the long sword, the axe,
        // the ignis sword and the ignis hatchet pass numbers.
        MagnumAPI.Items.SWORD_TAMAHAGANE_LONG = RegistryHelper.addItem("sword_tamahagane_long", new TamahaganeSword(3.0F, -2.6F));
        MagnumAPI.Items.WORKBLADE_TAMAHAGANE = RegistryHelper.addItem("workblade_tamahagane", new TamahaganeWorkBlade());
        MagnumAPI.Items.TOOL_TAMAHAGANE_AXE = RegistryHelper.addItem("tool_tamahagane_axe", new TamahaganeAxe(8.0F, -3.0F));
        MagnumAPI.Items.TOOL_TAMAHAGANE_PICKAXE = RegistryHelper.addItem("tool_tamahagane_pickaxe", new TamahaganePick());
        MagnumAPI.Items.TOOL_TAMAHAGANE_SHOVEL = RegistryHelper.addItem("tool_tamahagane_shovel", new TamahaganeShovel());
        MagnumAPI.Items.SWORD_QUARTZ_IGNIS_SHORT = RegistryHelper.addItem("sword_quartz_ignis_short", new IgnisSword(1.0F, -2.2F));
        MagnumAPI.Items.WORKBLADE_QUARTZ_IGNIS = RegistryHelper.addItem("workblade_quartz_ignis", new IgnisWorkBlade());
        MagnumAPI.Items.TOOL_QUARTZ_IGNIS_GALLAGHER = RegistryHelper.addItem("tool_quartz_ignis_gallagher", new IgnisGallagher());
        MagnumAPI.Items.TOOL_QUARTZ_IGNIS_HATCHET = RegistryHelper.addItem("tool_quartz_ignis_hatchet", new IgnisHatchet(6.0F, -3.0F));
        MagnumAPI.Items.TOOL_QUARTZ_IGNIS_PICKAXE = RegistryHelper.addItem("tool_quartz_ignis_pickaxe", new IgnisPick());
        MagnumAPI.Items.TOOL_QUARTZ_IGNIS_SHOVEL = RegistryHelper.addItem("tool_quartz_ignis_shovel", new IgnisShovel());

        // Armour, head to feet
        Item[] mummified = new Item[4], frame = new Item[4], vitrified_armor = new Item[4], sinuous = new Item[4];
        // Each pass builds every armour piece for one slot, so the pieces are queued slot by slot
        // rather than set by set. Example: i = 2 gives SLOTS[2], LEGS, and the names
        // armor_mummified_legs, armor_frame_legs, armor_vitrified_legs, armor_sinuous_legs and
        // armor_player_legs.
        for (int i = 0; i < SLOTS.length; ++i)
        {
            final String slot = SLOT_NAMES[i];
            mummified[i] = RegistryHelper.addItem("armor_mummified_" + slot, new ArmorMummified(SLOTS[i]));
            frame[i] = RegistryHelper.addItem("armor_frame_" + slot, new ArmorFrame(SLOTS[i]));
            vitrified_armor[i] = RegistryHelper.addItem("armor_vitrified_" + slot, new ArmorVitrified(SLOTS[i]));
            sinuous[i] = RegistryHelper.addItem("armor_sinuous_" + slot, new ArmorSinuous(SLOTS[i]));
            // The player-face piece is queued but kept in no array or field, unlike the four sets
            // above.
            RegistryHelper.addItem("armor_player_" + slot, new ArmorPlayer(SLOTS[i]));
        }
        // The fixed indices below assume the head, chest, legs, feet order of SLOTS; reordering
        // SLOTS would put pieces into the wrong fields.
        MagnumAPI.Items.ARMOR_MUMMIFIED_HEAD = mummified[0];
        MagnumAPI.Items.ARMOR_MUMMIFIED_CHEST = mummified[1];
        MagnumAPI.Items.ARMOR_MUMMIFIED_LEGS = mummified[2];
        MagnumAPI.Items.ARMOR_MUMMIFIED_FEET = mummified[3];
        MagnumAPI.Items.ARMOR_FRAME_HEAD = frame[0];
        MagnumAPI.Items.ARMOR_FRAME_CHEST = frame[1];
        MagnumAPI.Items.ARMOR_FRAME_LEGS = frame[2];
        MagnumAPI.Items.ARMOR_FRAME_FEET = frame[3];
        MagnumAPI.Items.ARMOR_VITRIFIED_HEAD = vitrified_armor[0];
        MagnumAPI.Items.ARMOR_VITRIFIED_CHEST = vitrified_armor[1];
        MagnumAPI.Items.ARMOR_VITRIFIED_LEGS = vitrified_armor[2];
        MagnumAPI.Items.ARMOR_VITRIFIED_FEET = vitrified_armor[3];
        MagnumAPI.Items.ARMOR_SINUOUS_HEAD = sinuous[0];
        MagnumAPI.Items.ARMOR_SINUOUS_CHEST = sinuous[1];
        MagnumAPI.Items.ARMOR_SINUOUS_LEGS = sinuous[2];
        MagnumAPI.Items.ARMOR_SINUOUS_FEET = sinuous[3];
    }

    private static Item addShard(ElementalType type)
    {
        // The item name is elemental_shard_ followed by the type's own name, so each ElementalType
        // value gives exactly one name.
        return RegistryHelper.addItem("elemental_shard_" + type.func_176610_l(), new ElementalShard(type));
    }

    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        /**
         * Only what sits in MagnumOpus.ITEMS when this event fires is registered, in list order.
         * The item blocks are registered on the same Item event by ModBlocks' handler.
         */
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event)
        {
            IForgeRegistry<Item> registry = event.getRegistry();
            for (Item item : MagnumOpus.ITEMS)
            {
                registry.register(item);
            }
        }
    }
}
