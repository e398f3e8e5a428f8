// Stand-in for the primal library's mod class: its shared logger and random source.
package nmd.primal.core.common;

import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PrimalCore {
    public static final Logger LOGGER = LogManager.getLogger("primal");
    public static final Random RANDOM = new Random();
}
