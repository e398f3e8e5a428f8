/*
 * Registers the life-drain and life-regen capability interfaces with Forge's CapabilityManager,
 * each paired with a storage instance and a factory for default instances.
 */
package nmd.primal.magnum.common.init;

import net.minecraftforge.common.capabilities.CapabilityManager;

import nmd.primal.magnum.api.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.api.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.api.capability.lifedrain.LifeDrainStorage;
import nmd.primal.magnum.api.capability.liferegen.ILifeRegen;
import nmd.primal.magnum.api.capability.liferegen.LifeRegen;
import nmd.primal.magnum.api.capability.liferegen.LifeRegenStorage;

public final class ModCapabilities {

    /**
     * Both registrations must happen before anything attaches or queries these capabilities.
     */
    public static void preInit() {

        // LifeDrain::new supplies a fresh default instance whenever Forge needs one.
        CapabilityManager.INSTANCE.register(ILifeDrain.class, new LifeDrainStorage(), LifeDrain::new);
        CapabilityManager.INSTANCE.register(ILifeRegen.class, new LifeRegenStorage(), LifeRegen::new);
    }
}
