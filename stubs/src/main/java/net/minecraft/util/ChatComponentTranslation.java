// Stand-in for the 1.7.10 engine's ChatComponentTranslation: a translation key with its arguments.
package net.minecraft.util;

import java.util.Arrays;

public class ChatComponentTranslation implements IChatComponent {
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override public String toString() { return args.length == 0 ? key : key + Arrays.toString(args); }
}
