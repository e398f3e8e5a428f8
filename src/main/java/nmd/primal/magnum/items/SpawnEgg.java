/*
 * Item that, when used against a block on the server, creates one creature from a fixed list
 * chosen by the name it was built with, sets it next to the clicked face and takes one from the
 * stack. func_77648_a works out the spawn point and passes it to spawnCreature, which gets a fresh
 * entity from getEntity, places and prepares it and adds it to the world. spawnName, fixed in the
 * constructor, is the only instance state the use path reads.
 */
package nmd.primal.magnum.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.Facing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.infested.EntityInfestationHybrid;
import nmd.primal.magnum.entities.infested.EntityInfestedChicken;
import nmd.primal.magnum.entities.infested.EntityInfestedCow;
import nmd.primal.magnum.entities.infested.EntityInfestedPig;
import nmd.primal.magnum.entities.infested.EntityInfestedSheep;
import nmd.primal.magnum.entities.living.EntityCanisCampestris;
import nmd.primal.magnum.entities.living.EntityDevilFish;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityRedDwarf;
import nmd.primal.magnum.entities.living.EntityShadow;
import nmd.primal.magnum.entities.living.EntityWraith;

public class SpawnEgg extends CommonItem {

    private Entity spawnEntity;
    /**
     * Holds the constructor's name; getEntity recognises only the sixteen spawnEgg names it lists,
     * so any other name makes every use spawn nothing.
     */
    private String spawnName;
    
    public SpawnEgg( String name ) {
        super(name);
        spawnName = name;
    }

    @ Override
    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
            // Adds the same red line for every stack, whatever the player or the advanced flag.
            list.add(EnumChatFormatting.RED + "Pandora's Box");
    }

    /** Returns the rarity concerning the stack */
    @ Override
    public EnumRarity func_77613_e(ItemStack stack)  {
        return EnumRarity.epic;
    }

    @ Override
    public boolean func_77648_a (ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // With field_72995_K set on the world this returns true at once, so nothing is spawned or
        // consumed on that side.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            // The block is read before x, y and z move, so the check below looks at the clicked
            // block, not the spawn cell.
            Block block = world.func_147439_a(x, y, z);

            // Each coordinate is moved by the Facing table entry for the clicked side, putting the
            // spawn cell next to that face.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            double offset = 0.0D;

            // Only a click on side 1 of a block whose func_149645_b() is 11 raises the spawn point
            // by half a block, e.g. a shifted y of 65 becomes 65.5; every other case keeps offset
            // 0.
            if (side == 1 && block.func_149645_b() == 11)
            {
                offset = 0.5D;
            }

            Entity entity = spawnCreature(world, stack.func_77960_j(), x + 0.5D, y + offset, z + 0.5D, spawnName);

            if (entity != null)
            {
                // A custom name on the stack, when func_82837_s() reports one, is copied onto the
                // creature through func_94058_c.
                if (entity instanceof EntityLivingBase && stack.func_82837_s())
                {
                    ((EntityLiving)entity).func_94058_c(stack.func_82833_r());
                }

                // One item is used up only when a creature came back and the player's
                // field_75098_d is false; a null result leaves the stack as it was.
                if (!player.field_71075_bZ.field_75098_d)
                {
                    stack.field_77994_a--;
                }
            }

            return true;
        }
    }

    public static Entity spawnCreature(World world, int id, double x, double y, double z, String spawnName)
    {
        Entity entity = null;

        for (int i = 0; i < 1; ++i)
        {
            entity = getEntity( spawnName , world );
            
            if (entity != null && entity instanceof EntityLivingBase)
            {
                EntityLiving entityliving = (EntityLiving)entity;
                // Each spawn gets a random first angle, nextFloat() * 360 (e.g. 0.25 gives 90)
                // passed through MathHelper.func_76142_g, with the second angle 0.
                entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                entityliving.field_70759_as = entityliving.field_70177_z;
                entityliving.field_70761_aq = entityliving.field_70177_z;
                entityliving.func_110161_a((IEntityLivingData)null);
                world.func_72838_d(entity);
                entityliving.func_70642_aH();
            }
        }

        // Gives null when getEntity knows no such name; an entity that is not an EntityLivingBase
        // comes back without being placed or added.
        return entity;
    }

    /**
     * Tries the names one after another and builds the first match in the given world; some names
     * differ from the class built, such as spawnEggShadowGhast giving EntityShadow.
     */
    public static Entity getEntity( String spawnName , World world )
    {
        Entity entity = null;

        if( spawnName == "spawnEggSteppeWolf" )
        {
           entity = new EntityCanisCampestris(world); 
        }
        else if( spawnName == "spawnEggHordeSpider" )
        {
           entity = new EntityHordeSpider(world); 
        }
        else if( spawnName == "spawnEggNetherSheep" )
        {
           entity = new EntityNetherSheep(world); 
        }
        else if( spawnName == "spawnEggHungryPigman" )
        {
            entity = new EntityHungryPigmen(world); 
        }
        else if( spawnName == "spawnEggWraith" )
        {
            entity = new EntityWraith(world); 
        }
        else if( spawnName == "spawnEggGhost" )
        {
            entity = new EntityGhost(world); 
        }
        else if( spawnName == "spawnEggDevilFish" )
        {
            entity = new EntityDevilFish(world); 
        }
        else if( spawnName == "spawnEggRedDwarf" )
        {
            entity = new EntityRedDwarf(world); 
        }
        else if( spawnName == "spawnEggNetherDwarf" )
        {
            entity = new EntityNetherDwarf(world); 
        }
        else if( spawnName == "spawnEggNetherCreeper" )
        {
            entity = new EntityNetherCreeper(world); 
        }
        else if( spawnName == "spawnEggShadowGhast" )
        {
            entity = new EntityShadow(world); 
        }
        else if( spawnName == "spawnEggInfestationHybrid" )
        {
            entity = new EntityInfestationHybrid(world); 
        }
        else if( spawnName == "spawnEggInfestedChicken" )
        {
            entity = new EntityInfestedChicken(world); 
        }
        else if( spawnName == "spawnEggInfestedSheep" )
        {
            entity = new EntityInfestedSheep(world); 
        }
        else if( spawnName == "spawnEggInfestedPig" )
        {
            entity = new EntityInfestedPig(world); 
        }
        else if( spawnName == "spawnEggInfestedCow" )
        {
            entity = new EntityInfestedCow(world); 
        }

        return entity;
    }
}
