// Stand-in for the 1.7.10 loader's FMLInterModComms: messages to other mods are recorded, not delivered.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {
	/** Each message sent: target mod, key and value. */
	public static final List<String[]> SENT = new ArrayList<>();

	public static boolean sendMessage(String modId, String key, String value) {
		SENT.add(new String[] {modId, key, value});
		standin.Registered.add("messages", modId + " " + key + " = " + value);
		return true;
	}
}
