/*
 * Default methods that stamp a living entity's name and UUID into an item stack's NBT, read them
 * back, look the entity up by the stored UUID, and strip both tags again.
 */
package nmd.primal.magnum.api.interfaces;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;

public interface ITagLiving {
	
	public static final String TAG_NAME = "tag_name";
	public static final String TAG_UUID = "tag_uuid";
	
	/**
	 * True when either the name or the UUID string is non-empty, so a stack with only one of the
	 * two tags still counts.
	 */
	default boolean hasTag(ItemStack stack) {
		return !NBTHelper.getString(stack, TAG_NAME).equals("") || !NBTHelper.getString(stack, TAG_UUID).equals("");
	}
	
	default String getTagName(ItemStack stack) {
		return NBTHelper.getString(stack, TAG_NAME);
	}
	
	default String getTagUUID(ItemStack stack) {
		return NBTHelper.getString(stack, TAG_UUID);
	}
	
	default EntityLivingBase getEntity(World world, BlockPos blockPos, ItemStack stack){
		// UUID.fromString throws IllegalArgumentException when the stored string is not a valid
		// UUID, so callers need a UUID tag to be present first.
		return PlayerHelper.getLivingEntityByUUID(world, UUID.fromString(NBTHelper.getString(stack, TAG_UUID)));
	}

	/**
	 * Mutates and returns the same stack. The name comes from func_145748_c_().func_150254_d() and
	 * the UUID from func_110124_au().
	 */
	default ItemStack setTag(ItemStack stack, EntityLivingBase entity) {
		NBTHelper.setString(stack, TAG_NAME, entity.func_145748_c_().func_150254_d());
		NBTHelper.setString(stack, TAG_UUID, entity.func_110124_au().toString());
		return stack;
	}
	/**
	 * Removes both keys, after which hasTag reports false.
	 */
	default void removeTag(ItemStack stack) {
		NBTHelper.removeTags(stack, TAG_NAME);
		NBTHelper.removeTags(stack, TAG_UUID);
	}
}
