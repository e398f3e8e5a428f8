/*
 * Furnace-style oven whose slots are fuel at 0, inputs at 1 to 3 and outputs at 5 and 6. Each tick
 * the burn timer counts down. On the server, when it reaches zero and canSmelt passes, one fuel
 * item is used up. While burning, the cook timer climbs to 200, and smeltItem then turns one of
 * each used input into outputs. With inputs 1 and 2 filled (3 optional) it uses OvenCrafting's
 * two-result recipes; otherwise it uses vanilla furnace recipes on input 1. Sided access exposes
 * outputs, inputs or fuel depending on the side.
 */
package nmd.primal.magnum.tiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.blocks.machina.BrickOven;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.crafting.OvenCrafting;

public class TileBrickOven extends TileEntity implements ISidedInventory {

	/**
	 * Slot arrays returned for sided access; they must agree with the index constants below.
	 */
	private static final int[] slots_input = new int[] { 1, 2, 3 };
	private static final int[] slots_output = new int[] { 5, 6 };
	private static final int[] slots_fuel = new int[] { 0 };

	private static int input1 = 1;
	private static int input2 = 2;
	private static int input3 = 3;
	private static int output1 = 5;
	private static int output2 = 6;
	private static int fuel1 = 0;
	private static int fuel2 = 4;
	
	/**
	 * Seven slots addressed by the index constants; null means empty.
	 */
	private ItemStack[] ovenStacks = new ItemStack[7];

	/**
	 * Ticks of fuel left; any value above zero counts as burning.
	 */
	public int furnaceBurnTime;
	/**
	 * Full burn time of the fuel last lit, used as the denominator of the flame gauge.
	 */
	public int currentItemBurnTime;
	/**
	 * Ticks spent on the current item; one smelt completes at 200.
	 */
	public int furnaceCookTime;

	private String customName;

	@Override
	public int func_70302_i_() {
		return this.ovenStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.ovenStacks[index];
	}

	/**
	 * If the slot holds no more than number items, the whole stack object is handed over and the
	 * slot cleared; otherwise a split is returned. Example: 10 held and 4 asked returns 4 and
	 * leaves 6.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int number) {
		if (this.ovenStacks[slot] != null) {
			ItemStack itemStack;
			if (this.ovenStacks[slot].field_77994_a <= number) {
				itemStack = this.ovenStacks[slot];
				this.ovenStacks[slot] = null;
				return itemStack;
			} else {
				itemStack = this.ovenStacks[slot].func_77979_a(number);
				if (this.ovenStacks[slot].field_77994_a == 0) {
					this.ovenStacks[slot] = null;
				}
				return itemStack;
			}
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (this.ovenStacks[slot] != null) {
			ItemStack itemStack = this.ovenStacks[slot];
			this.ovenStacks[slot] = null;
			return itemStack;
		}
		return null;
	}

	/**
	 * The given stack object is stored as is, then trimmed to 64 if larger, so the caller's own
	 * stack is shortened too.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack newItem) {
		this.ovenStacks[slot] = newItem;

		if (newItem != null && newItem.field_77994_a > this.func_70297_j_()) {
			newItem.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		// The fixed name is used unless a non-empty custom name is set.
		return this.func_145818_k_() ? this.customName : "Brick Oven";
	}

	@Override
	public boolean func_145818_k_() {
		return this.customName != null && this.customName.length() > 0;
	}

	public void setGuiDisplayName(String string) {
		this.customName = string;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// A new array replaces the old contents, so slots missing from the saved list end up
		// empty.
		this.ovenStacks = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte b0 = nbttagcompound1.func_74771_c("Slot");

			// Slot bytes outside 0 to 6 are skipped.
			if (b0 >= 0 && b0 < this.ovenStacks.length) {
				this.ovenStacks[b0] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}

		this.furnaceBurnTime = nbt.func_74765_d("BurnTime");
		this.furnaceCookTime = nbt.func_74765_d("CookTime");
		// The last full burn time is not saved; after loading it is recomputed from whatever fuel
		// sits in slot 0 at that moment.
		this.currentItemBurnTime = ModUtils.getFuelBurnTime(this.ovenStacks[fuel1]);

		if (nbt.func_150297_b("CustomName", 8)) {
			this.customName = nbt.func_74779_i("CustomName");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74777_a("BurnTime", (short) this.furnaceBurnTime);
		nbt.func_74777_a("CookTime", (short) this.furnaceCookTime);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.ovenStacks.length; ++i) {
			if (this.ovenStacks[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.ovenStacks[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);

		// The custom name is saved only when non-empty and loaded only if a string tag (type 8) is
		// present.
		if (this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", this.customName);
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@SideOnly(Side.CLIENT)
	public int getCookProgressScaled(int i) {
		return this.furnaceCookTime * i / 200;
	}

	@SideOnly(Side.CLIENT)
	public int getBurnTimeRemainingScaled(int i) {
		if (this.currentItemBurnTime == 0) {
			this.currentItemBurnTime = 200;
		}
		return this.furnaceBurnTime * i / this.currentItemBurnTime;
	}

	public boolean isBurning() {
		return this.furnaceBurnTime > 0;
	}

	@Override
	public void func_145845_h() {
		boolean wasBurning = this.furnaceBurnTime > 0;
		boolean dirty = false;

		if (this.furnaceBurnTime > 0) {
			--this.furnaceBurnTime;
		}

		if (!this.field_145850_b.field_72995_K) {

			// Fuel is lit only when the fire is out and a recipe fits. Both timers take the burn
			// time of the stack in slot 0, and if that is zero, nothing is consumed.
			if (this.furnaceBurnTime == 0 && this.canSmelt()) {
				this.currentItemBurnTime = this.furnaceBurnTime = ModUtils.getFuelBurnTime(this.ovenStacks[fuel1]);

				if (this.furnaceBurnTime > 0) {
					dirty = true;

					if (this.ovenStacks[fuel1] != null) {
						// Takes one fuel item; when the stack runs out, the slot receives whatever
						// getContainerItem returns for that item.
						--this.ovenStacks[fuel1].field_77994_a;

						if (this.ovenStacks[fuel1].field_77994_a == 0) {
							this.ovenStacks[fuel1] = this.ovenStacks[fuel1].func_77973_b()
									.getContainerItem(this.ovenStacks[fuel1]);
						}
					}
				}
			}

			// Progress advances only while burning and a recipe still fits; any interruption
			// resets it to zero, discarding partial work.
			if (this.isBurning() && this.canSmelt()) {
				++this.furnaceCookTime;

				if (this.furnaceCookTime == 200) {
					this.furnaceCookTime = 0;
					this.smeltItem();
					dirty = true;
				}
			} else {
				this.furnaceCookTime = 0;
			}

			// The block state changes only on a switch between lit and unlit, so steady burning
			// causes no block updates.
			if (wasBurning != this.furnaceBurnTime > 0) {
				dirty = true;
				BrickOven.updateFurnaceBlockState(this.furnaceBurnTime > 0, this.field_145850_b, this.field_145851_c,
						this.field_145848_d, this.field_145849_e);
			}
		}

		if (dirty) {
			this.func_70296_d();
		}
	}

	/**
	 * The recipe path depends on which inputs are filled. If inputs 1 and 2 are filled,
	 * OvenCrafting gets input 3 too when it is present. If input 2 is empty, input 1 alone goes to
	 * vanilla furnace recipes and input 3 is ignored. Nothing smelts while ModUtils reports the
	 * block surrounded.
	 */
	private boolean canSmelt() {
		if (this.ovenStacks[input1] == null) {
			return false;
		} else if (ModUtils.blockIsSurrounded(field_145850_b, field_145851_c, field_145848_d, field_145849_e)) {
			return false;
		} else if (this.ovenStacks[input2] != null && this.ovenStacks[input3] != null) {
			ItemStack[] itemStack = OvenCrafting.getSmeltingResult(this.ovenStacks[input1], this.ovenStacks[input2],
					this.ovenStacks[input3]);
			return this.canSmeltStacks(itemStack);
		} else if (this.ovenStacks[input2] != null && this.ovenStacks[input3] == null) {
			ItemStack[] itemStack = OvenCrafting.getSmeltingResult(this.ovenStacks[input1], this.ovenStacks[input2],
					null);
			return this.canSmeltStacks(itemStack);
		} else {
			ItemStack itemStack = FurnaceRecipes.func_77602_a().func_151395_a(this.ovenStacks[input1]);
			return this.canSmeltStack(itemStack);
		}
	}

	/**
	 * Repeats canSmelt's recipe choice, adds the results to outputs 5 and 6 and takes one item
	 * from each input used. Example: 3 in input 1 and 1 in input 2 become 2 and empty.
	 */
	public void smeltItem() {
		if (this.canSmelt()) {
			if (this.ovenStacks[input2] != null && this.ovenStacks[input3] != null) {
				ItemStack[] itemStack = OvenCrafting.getSmeltingResult(ovenStacks[input1], ovenStacks[input2],
						ovenStacks[input3]);
				smeltItemStack(itemStack[0], output1);
				smeltItemStack(itemStack[1], output2);

				--this.ovenStacks[input1].field_77994_a;
				if (this.ovenStacks[input1].field_77994_a <= 0) {
					this.ovenStacks[input1] = null;
				}
				--this.ovenStacks[input2].field_77994_a;
				if (this.ovenStacks[input2].field_77994_a <= 0) {
					this.ovenStacks[input2] = null;
				}
				--this.ovenStacks[input3].field_77994_a;
				if (this.ovenStacks[input3].field_77994_a <= 0) {
					this.ovenStacks[input3] = null;
				}
			} else if (this.ovenStacks[input2] != null && this.ovenStacks[input3] == null) {
				ItemStack[] itemStack = OvenCrafting.getSmeltingResult(this.ovenStacks[input1], this.ovenStacks[input2],
						null);
				smeltItemStack(itemStack[0], output1);
				smeltItemStack(itemStack[1], output2);

				--this.ovenStacks[input1].field_77994_a;
				if (this.ovenStacks[input1].field_77994_a <= 0) {
					this.ovenStacks[input1] = null;
				}
				--this.ovenStacks[input2].field_77994_a;
				if (this.ovenStacks[input2].field_77994_a <= 0) {
					this.ovenStacks[input2] = null;
				}
			} else {
				ItemStack itemStack = FurnaceRecipes.func_77602_a().func_151395_a(this.ovenStacks[input1]);
				smeltItemStack(itemStack, output1);
				--this.ovenStacks[input1].field_77994_a;
				if (this.ovenStacks[input1].field_77994_a <= 0) {
					this.ovenStacks[input1] = null;
				}
			}
		}
	}

	/**
	 * A single result fits if output 5 is empty, or if it holds the same item and the sum stays
	 * within 64 and the item's max stack size. Example: 60 + 4 fits, 60 + 5 does not.
	 */
	public boolean canSmeltStack(ItemStack itemStack) {
		if (itemStack == null) {
			return false;
		} else if (this.ovenStacks[output1] == null) {
			return true;
		} else if (!this.ovenStacks[output1].func_77969_a(itemStack)) {
			return false;
		} else {
			int result = this.ovenStacks[output1].field_77994_a + itemStack.field_77994_a;
			return result <= this.func_70297_j_() && result <= itemStack.func_77976_d();
		}
	}

	/**
	 * The first result is required and the second optional. Each occupied output must match its
	 * result, and each combined count must stay within 64 and that item's max stack size; an empty
	 * output slot or a missing second result counts as 0.
	 */
	public boolean canSmeltStacks(ItemStack[] itemStack) {
		if (itemStack[0] == null) {
			return false;
		} else if (this.ovenStacks[output1] == null && this.ovenStacks[output2] == null) {
			return true;
		} else if (this.ovenStacks[output1] != null && !this.ovenStacks[output1].func_77969_a(itemStack[0])) {
			return false;
		} else if (this.ovenStacks[output2] != null && itemStack[1] != null
				&& !this.ovenStacks[output2].func_77969_a(itemStack[1])) {
			return false;
		} else {
			int result1 = (itemStack[0] != null && this.ovenStacks[output1] != null)
					? this.ovenStacks[output1].field_77994_a + itemStack[0].field_77994_a : 0;
			int maxstk1 = (itemStack[0] != null) ? itemStack[0].func_77976_d() : 0;

			int result2 = (itemStack[1] != null && this.ovenStacks[output2] != null)
					? this.ovenStacks[output2].field_77994_a + itemStack[1].field_77994_a : 0;
			int maxstk2 = (itemStack[1] != null) ? itemStack[1].func_77976_d() : 0;

			return result1 <= this.func_70297_j_() && result1 <= maxstk1 && result2 <= this.func_70297_j_()
					&& result2 <= maxstk2;
		}
	}

	/**
	 * Copies the result into an empty slot, or adds its count to a matching stack. Callers rely on
	 * canSmelt having already checked that the result fits.
	 */
	public void smeltItemStack(ItemStack itemStack, int slot) {
		if (itemStack != null) {
			if (this.ovenStacks[slot] == null) {
				this.ovenStacks[slot] = itemStack.func_77946_l();

			} else if (this.ovenStacks[slot].func_77969_a(itemStack)) {
				this.ovenStacks[slot].field_77994_a += itemStack.field_77994_a;
			}
		}
	}

	public static boolean isItemFuel(ItemStack stack) {
		return ModUtils.getFuelBurnTime(stack) > 0;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile is still the one at its position and the player is within 8
		// blocks of the block centre (squared distance 64).
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this
				? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D,
						this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		// Outputs take nothing, the fuel slot only fuel, the inputs anything.
		return slot < output1
				? (slot != fuel1 ? true : ModUtils.getFuelBurnTime(stack) > 0)
						: false;
	}

	public int[] func_94128_d(int side) {
		// Sides 0 and 3 give outputs, 1 and 2 give inputs, and every other side value falls
		// through to the fuel slot.
		return side != 0 && side != 3
				? (side != 1 && side != 2 ? slots_fuel : slots_input) : slots_output;
	}

	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		// Insertion ignores the side and applies the same per-slot rule as manual placement.
		return this.func_94041_b(slot, stack);
	}

	public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
		// Extraction is refused only for slot 1 from side 0 when the item is not an empty bucket;
		// every other slot and side combination may be emptied.
		return side != 0 || slot != 1 || itemStack.func_77973_b() == Items.field_151133_ar;
	}
}
