/*
 * Carries the urn tile, the stack and the slot index for one change of a storage slot, passing the
 * tile through the urn event base to the tile event base. Add and Remove each split into Pre and
 * Post, and Remove adds the count leaving. The base, Add and Remove constructors are protected, so
 * outside this package only Pre and Post can be created with new.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.tiles.TileUrn;

/**
 * Posted around changes of the urn's storage slots; only the Pre phases are cancelable, and a
 * cancelled Pre leaves the slot untouched.
 */
public class UrnItemEvent extends UrnEvent {

    private final ItemStack stack;
    /**
     * A listener on both Add and Remove can use this index to tell which slot changed.
     */
    private final int slot;

    protected UrnItemEvent(TileUrn tile, ItemStack stack, int slot) {
        super(tile);
        this.stack = stack;
        this.slot = slot;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public int getSlot() {
        return slot;
    }

    public static class Add extends UrnItemEvent {
        protected Add(TileUrn tile, ItemStack stack, int slot) {
            super(tile, stack, slot);
        }

        @Cancelable
        public static class Pre extends Add {
            public Pre(TileUrn tile, ItemStack stack, int slot) {
                super(tile, stack, slot);
            }
        }

        public static class Post extends Add {
            public Post(TileUrn tile, ItemStack stack, int slot) {
                super(tile, stack, slot);
            }
        }
    }

    public static class Remove extends UrnItemEvent {
        /**
         * Count of items being taken, stored apart from the stack, so nothing here makes it equal
         * the stack's size.
         */
        private final int amount;

        protected Remove(TileUrn tile, ItemStack stack, int amount, int slot) {
            super(tile, stack, slot);
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        @Cancelable
        public static class Pre extends Remove {
            public Pre(TileUrn tile, ItemStack stack, int amount, int slot) {
                super(tile, stack, amount, slot);
            }
        }

        public static class Post extends Remove {
            public Post(TileUrn tile, ItemStack stack, int amount, int slot) {
                super(tile, stack, amount, slot);
            }
        }
    }
}
