// Stand-in for the primal library's ISoundSuppression: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ISoundSuppression {
    boolean shouldSuppress(World world, BlockPos pos, EntityLivingBase entity, ItemStack stack);

    SoundEvent[] getSuppressedSounds();
}
