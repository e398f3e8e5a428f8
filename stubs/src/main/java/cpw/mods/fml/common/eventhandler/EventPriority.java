// Stand-in for the 1.7.10 loader's EventPriority, highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
