/*
 * Obsidian variant of ToolBase that fixes the material to MaterialsAPI.toolObsidian and passes
 * damage, tool type and name straight through.
 */
package nmd.primal.magnum.items.tools.types;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.items.tools.ToolBase;
import nmd.primal.magnum.items.tools.ToolHelper;

public class ObsidianTool extends ToolBase {
	
    public ObsidianTool(float damage, ToolHelper.ToolType type, String unlocalizedName) {
        super(damage, MaterialsAPI.toolObsidian, type, unlocalizedName);
    }	
 
}
