/*
 * Holds the mod's identity constants, its load-order dependency string, proxy class names, a log
 * marker and its creative tab.
 */
package nmd.primal.magnum.common.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.magnum.api.MagnumAPI;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public final class ModInfo
{

    public static final String MOD_ID = "magnum";
    public static final String MOD_CONFIG = "primal/magnum";
    public static final String MOD_SIGNATURE = "67a0e286dc0d4b502f3c92ac20b953517b52d0a9";
    public static final String MOD_VERSION = "0.0.40";
    public static final String MC_VERSIONS = "[1.12.0, 1.13.0)";
    /**
     * Forge reads this as semicolon-separated entries: required-after means the mod must be
     * present and load first, after only orders loading when present.
     */
    public static final String DEPENDENCIES = 
    		"required-after:forge@[14.21.1.2400,);"
    		+ "required-after:primal@[0.6.101,);"
    		
    		+ "after:thaumcraft;"
    		
    		+ "after:toroquest;"
    		
    		+ "after:stellarapi;"
    		+ "after:stellarsky;";

    /**
     * Marker named with the mod id so log lines from this mod can be filtered.
     */
    public static final Marker MOD_MARKER = MarkerManager.getMarker(MOD_ID);
    public static final String COMMON_PROXY = "nmd.primal.magnum.common.CommonProxy";
    public static final String CLIENT_PROXY = "nmd.primal.magnum.client.ClientProxy";

    public static final String UPDATE_JSON = "http://updates.example/update-magnum.json";

    public static final int POTION_BASE_ID = 0;

    public static final int WORKTABLE_BASIC = 0;

    /**
     * Not final, and the icon stack is built on each call from WORKBLADE_BONE, so that item field
     * only needs to be set once the client asks for the icon.
     */
    public static CreativeTabs TAB_MAGNUM = new CreativeTabs("magnum")
    {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(MagnumAPI.Items.WORKBLADE_BONE);}
		
    };

}
