/*
 * Checks MagnumOpus.cfg handling. After Host.start, the file in Host.configDir() must exist and
 * hold the default lines. ModConfig.init on an edited file must then load its values into
 * ModConfig's static fields. Those fields are shared by every test in the run, so the edit test
 * reloads the default file when it finishes.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** The 1.7.10 config file: written with defaults at start, read back with a player's edits. */
class ModConfigTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void startWritesTheDefaults() throws IOException {
		// Reads the whole file as text and checks substrings, so the order and spacing of other
		// lines do not matter.
		String text = Files.readString(new File(Host.configDir(), "MagnumOpus.cfg").toPath());
		for (String line : new String[] {"B:overrideNether=false", "B:enableWorldGeneration=true", "B:torchReplaceVanilla=true",
				"B:craftingCobbleRequiresMortar=false", "I:webCloudDecayTimer=400", "S:removeRecipeNames <"})
			assertTrue(text.contains(line), line);
		assertTrue(ModConfig.enableWorldGeneration && ModConfig.liquidFuelsAreUnstable && !ModConfig.overrideNether);
		// An empty list in the file must give an empty array rather than null.
		assertEquals(0, ModConfig.removeRecipeNames.length);
	}

	@Test
	void editedValuesAreReadAndTheTimerIsClamped(@TempDir Path dir) throws IOException {
		Path file = dir.resolve("MagnumOpus.cfg");
		// Only a few options are written here; every other option must come back with its default.
		Files.writeString(file, "world {\n B:overrideNether=true\n I:webCloudDecayTimer=999999\n}\n"
				+ "crafting {\n B:disableStoneToolCrafting=true\n S:removeRecipeNames <\n  item.stick\n  tile.torch\n >\n}\n");
		try {
			ModConfig.init(file.toFile());
			assertTrue(ModConfig.overrideNether);
			assertTrue(ModConfig.disableStoneToolCrafting);
			// 999999 comes back as 72000, the upper bound init applies to this timer.
			assertEquals(72000, ModConfig.webCloudDecayTimer);
			assertArrayEquals(new String[] {"item.stick", "tile.torch"}, ModConfig.removeRecipeNames);
			// Options missing from the file keep their defaults and are written back.
			assertTrue(ModConfig.harvestingStoneDropsShards);
			assertTrue(Files.readString(file).contains("B:harvestingStoneDropsShards=true"));
		} finally {
			// Runs even when an assertion above fails, so later tests see the default values
			// again.
			ModConfig.init(new File(Host.configDir(), "MagnumOpus.cfg"));
		}
	}
}
