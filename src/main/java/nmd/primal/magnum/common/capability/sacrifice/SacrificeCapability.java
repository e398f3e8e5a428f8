/*
 * Registers the sacrifice capability with Forge and gives static helpers to attach it to entities
 * and read it. register must run first, because the injected SACRIFICE_CAPABILITY stays null until
 * then and createProvider and getCapability both use it. The storage delegates to the instance's
 * own NBT methods, and new instances come from Sacrifice. getSacrificeValue combines the target
 * checks with the stored score.
 */
package nmd.primal.magnum.common.capability.sacrifice;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.magnum.common.capability.CapabilityHelper;
import nmd.primal.magnum.common.capability.CapabilityProvider;

public class SacrificeCapability {

	@CapabilityInject(ISacrifice.class)
	public static final Capability<ISacrifice> SACRIFICE_CAPABILITY = null;
	public static final ResourceLocation ID = new ResourceLocation("magnum", "sacrifice");
	/**
	 * A null facing asks for the capability without a side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;
	/**
	 * Public and non-final, so it can be changed at runtime; at the default 1.0 the scaled score
	 * equals the base.
	 */
	public static float DEFAULT_CHILD_BONUS = 1.0F;

	public static void register() {
		CapabilityManager.INSTANCE.register(ISacrifice.class, new Capability.IStorage<ISacrifice>() {
            @Override
            public NBTBase writeNBT(Capability<ISacrifice> capability, ISacrifice instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISacrifice> capability, ISacrifice instance, EnumFacing side, NBTBase nbt) {
                instance.deserializeNBT(nbt);
            }
        }, Sacrifice::new);
	}

	public static ICapabilityProvider createProvider() {
        return new CapabilityProvider<ISacrifice>(SACRIFICE_CAPABILITY, DEFAULT_FACING);
    }

	public static ISacrifice getCapability(EntityLivingBase entity) {
		return CapabilityHelper.getCapability(entity, SACRIFICE_CAPABILITY, DEFAULT_FACING);
	}

	// alive, not a boss and not invulnerable
	public static boolean canSacrifice(EntityLivingBase target) {
		return target.func_70089_S() && target.func_184222_aU() && !target.func_190530_aW();
	}

	public static int getSacrificeValue(EntityLivingBase target) {
		if(canSacrifice(target)) {
			ISacrifice sacrifice = getCapability(target);
			if(sacrifice!=null && sacrifice.canSacrifice()) {
				int base_value = sacrifice.getSacrificeValue();
				// When func_70631_g_ is true, the score is multiplied by the bonus and truncated,
				// e.g. base 25 with a bonus of 1.5 gives 37. The outer max keeps a negative bonus
				// from producing a negative score.
				return Math.max(0, target.func_70631_g_() ? (int) (base_value * DEFAULT_CHILD_BONUS) : base_value);
			}
		}
		return 0;
	}
}
