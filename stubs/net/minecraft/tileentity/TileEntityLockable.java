// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A tile holding slots of stacks (chest, hopper). */
public abstract class TileEntityLockable extends TileEntity implements IInventory {
	private final ItemStack[] slots;

	protected TileEntityLockable(int size) {
		slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	public int func_70302_i_() { return slots.length; }

	public ItemStack func_70301_a(int index) { return slots[index]; }

	public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }

	public int func_70297_j_() { return 64; }
}
