package nmd.primal.magnum.api.interfaces;

/**
 * An augmentation stored on item stacks; its tag is the NBT key AugmentHelper keeps its value
 * under.
 */
public interface IAugmentation {

    /**
     * Two augmentations with the same tag would share one stored value.
     */
    String getAugmentTag();
}
