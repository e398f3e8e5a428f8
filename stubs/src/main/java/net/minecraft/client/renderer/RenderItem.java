// Stand-in for the engine's RenderItem: draws item stacks (nothing draws here).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {}
}
