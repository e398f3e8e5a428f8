// Stand-in for the 1.7.10 loader's pre-initialization event: the mod's config folder and suggested file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLEvent {
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId) {
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getModConfigurationDirectory() { return configDir; }

	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
}
