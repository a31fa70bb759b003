// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack mainHand = ItemStack.field_190927_a;
	public ItemStack offHand = ItemStack.field_190927_a;

	/**
	 * This stub has one main-hand field; Minecraft returns the hotbar slot picked by currentItem.
	 */
	public ItemStack func_70448_g() { return mainHand; }
}
