/*
 * Carries the altar, the stack and the slot index for one change of a slot, and splits it into Add
 * and Remove, each with a Pre and a Post phase; Remove also carries how many items leave. This
 * base, Add and Remove have protected constructors, so outside this package only the innermost Pre
 * and Post classes can be created with new.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.tiles.TileAltar;

/**
 * Posted around changes of the altar's item slot; only the Pre phases are cancelable, and a
 * cancelled Pre leaves the slot untouched.
 */
public class AltarItemEvent extends AbstractTileEvent<TileAltar> {

    /**
     * The reference passed in is stored as is, so a listener works on the poster's own stack
     * object.
     */
    private final ItemStack stack;
    private final int slot;

    protected AltarItemEvent(TileAltar tile, ItemStack stack, int slot) {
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

    public static class Add extends AltarItemEvent {
        protected Add(TileAltar tile, ItemStack stack, int slot) {
            super(tile, stack, slot);
        }

        @Cancelable
        public static class Pre extends Add {
            public Pre(TileAltar tile, ItemStack stack, int slot) {
                super(tile, stack, slot);
            }
        }

        public static class Post extends Add {
            public Post(TileAltar tile, ItemStack stack, int slot) {
                super(tile, stack, slot);
            }
        }
    }

    public static class Remove extends AltarItemEvent {
        /**
         * Count of items being taken, passed apart from the stack, so nothing here makes it match
         * the stack's size.
         */
        private final int amount;

        protected Remove(TileAltar tile, ItemStack stack, int amount, int slot) {
            super(tile, stack, slot);
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        @Cancelable
        public static class Pre extends Remove {
            public Pre(TileAltar tile, ItemStack stack, int amount, int slot) {
                super(tile, stack, amount, slot);
            }
        }

        public static class Post extends Remove {
            public Post(TileAltar tile, ItemStack stack, int amount, int slot) {
                super(tile, stack, amount, slot);
            }
        }
    }
}
