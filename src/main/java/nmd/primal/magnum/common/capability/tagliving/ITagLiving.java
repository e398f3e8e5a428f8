/*
 * Contract for a stored reference to a living entity by name and UUID string. It is kept in NBT
 * under TAG_NAME and TAG_UUID and resolved back to an entity through a world.
 */
package nmd.primal.magnum.common.capability.tagliving;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;

public interface ITagLiving extends INBTSerializable<NBTBase> {

    public static final String TAG_NAME = "tag_name";
    public static final String TAG_UUID = "tag_uuid";

    public abstract boolean hasTag();
    public abstract String getTagName();
    public abstract String getTagUUID();
    public abstract void setTag(EntityLivingBase entity);
    public abstract void setTagName(String name);
    public abstract void setTagUUID(String uuid);
    public abstract void removeTag();

    public abstract EntityLivingBase getTagEntity(World world);
}
