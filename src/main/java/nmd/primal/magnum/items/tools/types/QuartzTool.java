/*
 * Quartz variant of ToolBase that fixes the material to MaterialsAPI.toolQuartz and passes damage,
 * tool type and name straight through.
 */
package nmd.primal.magnum.items.tools.types;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.items.tools.ToolBase;
import nmd.primal.magnum.items.tools.ToolHelper;

public class QuartzTool extends ToolBase {
	
    public QuartzTool(float damage, ToolHelper.ToolType type, String unlocalizedName) {
        super(damage, MaterialsAPI.toolQuartz, type, unlocalizedName);
    }	
 
}
