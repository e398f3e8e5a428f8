// Stand-in for the loaders' EnumHelper: makes new constants of the engine's material enums through their own
// constructors (the new constants are not added to values()).
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class EnumHelper {
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		return addEnum(Item.ToolMaterial.class, name, new Class<?>[] {int.class, int.class, float.class, float.class, int.class}, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
		return addEnum(ItemArmor.ArmorMaterial.class, name, new Class<?>[] {int.class, int[].class, int.class}, durability, reductionAmounts, enchantability);
	}

	/** 1.12: the reductions come feet first (1.7.10 lists them head first); the texture name, equip sound and toughness
	 * are not kept by the stand-in material. */
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, net.minecraft.util.SoundEvent sound, float toughness) {
		int[] headFirst = new int[reductionAmounts.length];
		for (int i = 0; i < headFirst.length; i++) headFirst[i] = reductionAmounts[reductionAmounts.length - 1 - i];
		return addArmorMaterial(name, durability, headFirst, enchantability);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Enum<T>> T addEnum(Class<T> type, String name, Class<?>[] paramTypes, Object... values) {
		try {
			Class<?>[] all = new Class<?>[paramTypes.length + 2];
			all[0] = String.class;
			all[1] = int.class;
			System.arraycopy(paramTypes, 0, all, 2, paramTypes.length);
			Object[] args = new Object[values.length + 2];
			args[0] = name;
			// values() never grows here, so every added constant gets the same ordinal, where
			// Forge's constants each get the next one.
			args[1] = type.getEnumConstants().length;
			System.arraycopy(values, 0, args, 2, values.length);
			return (T) MethodHandles.privateLookupIn(type, MethodHandles.lookup()).findConstructor(type, MethodType.methodType(void.class, all)).invokeWithArguments(args);
		} catch (Throwable e) {
			throw new IllegalStateException("cannot add " + name + " to " + type.getName(), e);
		}
	}
}
