/*
 * Keeps a name and UUID string for one living entity, and hasTag needs both to be non-empty. The
 * getters and serialization turn null into an empty string, and getTagEntity parses the UUID to
 * find the entity again.
 */
package nmd.primal.magnum.common.capability.tagliving;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.PlayerHelper;

public class TagLiving implements ITagLiving {

    private String name = "";
    private String uuid = "";

    @Override
    public boolean hasTag() {
        return name!=null && !name.isEmpty() && uuid!=null && !uuid.isEmpty();
    }

    @Override
    public void setTag(EntityLivingBase entity) {
        // Overwrites any existing tag.
        this.name = entity.func_70005_c_();
        this.uuid = entity.func_110124_au().toString();
    }

    @Override
    public String getTagName() {
        return name!=null ? name : "";
    }

    @Override
    public String getTagUUID() {
        return uuid!=null ? uuid : "";
    }

    @Override
    public void setTagName(String name) {
        // Accepts null; hasTag then reports no tag.
        this.name = name;
    }

    @Override
    public void setTagUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void removeTag() {
        this.name = "";
        this.uuid = "";
    }

    @Override
    public EntityLivingBase getTagEntity(World world) {
        // UUID.fromString throws for an empty or malformed string, so call this only when a valid
        // UUID is stored.
        return PlayerHelper.getLivingEntityByUUID(world, UUID.fromString(uuid));
    }

    @Override
    public NBTBase serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();

        nbt.func_74778_a(TAG_NAME, this.getTagName());
        nbt.func_74778_a(TAG_UUID, this.getTagUUID());

        return nbt;
    }

    @Override
    public void deserializeNBT(NBTBase base) {
        // The cast requires a compound tag; a missing key leaves that field unchanged.
        NBTTagCompound nbt = (NBTTagCompound) base;

        if(nbt.func_74764_b(TAG_NAME)) setTagName(nbt.func_74779_i(TAG_NAME));
        if(nbt.func_74764_b(TAG_UUID)) setTagUUID(nbt.func_74779_i(TAG_UUID));
    }
}
