/*
 * Goggle armour that, on each server armour tick, applies the Potion.field_76439_r effect while
 * the wearer stands in light below 15, and on stepping from a dim enough spot into light 15 swaps
 * it for a short Potion.field_76440_q effect. Each player's flag and last dim light value are kept
 * in playerState between ticks and loaded into the instance fields at the start of every tick.
 */
package nmd.primal.magnum.items.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import java.util.Map;
import java.util.WeakHashMap;

public class ArmorGoggles extends ArmorBase 
{
    /**
     * These fields hold the current wearer's state during a tick; it is kept per player in playerState.
     */
    private boolean vision;
    private int lastLight;
    private int changeLvl;
    /**
     * Weak keys let an entry go once its player is no longer referenced elsewhere; each array
     * holds the flag as 0 or 1, then the last dim light value.
     */
    private final Map<EntityPlayer, int[]> playerState = new WeakHashMap<EntityPlayer, int[]>();

    public ArmorGoggles( ItemArmor.ArmorMaterial material, int id, int part, String name ) 
    {
        super(material, id, part, name, "obsidian_goggles", EnumRarity.rare );
        this.func_77656_e(12000);
    }

    @ Override
    @SideOnly( Side.CLIENT )
    public void func_94581_a( IIconRegister icon )
    {
        this.field_77791_bV = icon.func_94245_a("nmd:" + func_77658_a().substring( 5 ) );
    }

    @ Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
        return "nmd:textures/entity/armor/obsidian_goggles.png";
    }

    @ Override
    public boolean func_82789_a( ItemStack item, ItemStack repair ) 
    {
        return false;
    }

    @ Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) 
    {
        if( player.field_70170_p.field_72995_K ) { return; }

        int[] state = playerState.get( player );
        vision = state != null && state[0] != 0;
        // A player with no entry starts with the flag off and light 0.
        lastLight = state != null ? state[1] : 0;

        int x = MathHelper.func_76128_c( player.field_70165_t );
        // Light is sampled one block above the y taken from the player's position.
        int y = MathHelper.func_76128_c( player.field_70163_u ) + 1;
        int z = MathHelper.func_76128_c( player.field_70161_v );

        int light = world.func_72957_l( x , y , z );

        if( light < 15 )
        {
            player.func_70690_d( new PotionEffect( Potion.field_76439_r.field_76415_H , 260 , 0 , true ) );
            vision = true;
            lastLight = light;
        }
        else
        {
            // lastLight changes only on dim ticks, so this measures the jump from the last dim
            // reading: e.g. 5 gives 10, above 6, which triggers the swap, while 10 gives 5 and
            // only clears the flag, leaving the current effect to run out.
            changeLvl = ( 15 - lastLight );
            if( vision && changeLvl > 6 )
            {
                player.func_70690_d( new PotionEffect( Potion.field_76440_q.field_76415_H , 60 , 0 , true ) );
                player.func_82170_o( Potion.field_76439_r.field_76415_H );
            }

            vision = false;
        }

        playerState.put( player, new int[] { vision ? 1 : 0, lastLight } );
    }

    @ Override
    public EnumRarity func_77613_e(ItemStack stack) 
    {
        return EnumRarity.uncommon;
    }
}
