// Stand-in for the 1.12 loader's AnvilUpdateEvent: the two anvil inputs, the name, and the output listeners may set.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class AnvilUpdateEvent extends Event {
    private final ItemStack left, right;
    private final String name;
    private ItemStack output = ItemStack.field_190927_a;
    private int cost, materialCost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, int cost) {
        this.left = left;
        this.right = right;
        this.name = name;
        this.cost = cost;
    }

    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public String getName() { return name; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack value) { output = value; }
    public int getCost() { return cost; }
    public void setCost(int value) { cost = value; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int value) { materialCost = value; }
}
