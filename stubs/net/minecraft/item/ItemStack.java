// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.item;

import net.minecraft.init.Items;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	public int func_190916_E() { return func_190926_b() ? 0 : count; }

	public void func_190918_g(int amount) { this.count -= amount; }

	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	@Override
	public String toString() { return func_190916_E() + "x" + func_77973_b(); }
}
