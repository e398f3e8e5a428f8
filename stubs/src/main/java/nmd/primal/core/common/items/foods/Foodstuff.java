// Stand-in for the primal library's Foodstuff: the base food this project extends.
package nmd.primal.core.common.items.foods;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Foodstuff extends ItemFood {
    private final String[] lore;

    /** lore: lines shown under the name. */
    public Foodstuff(int hunger, float saturation, boolean wolf_food, String... lore) {
        super(hunger, saturation, wolf_food);
        this.lore = lore;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        for (String line : this.lore) tooltip.add(line);
    }
}
