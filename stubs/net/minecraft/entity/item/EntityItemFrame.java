// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An item frame hung at pos, facing away from the block it hangs on. */
public class EntityItemFrame extends Entity {
	private final EnumFacing facing;
	private ItemStack item = ItemStack.field_190927_a;
	private int rotation;

	public EntityItemFrame(World worldIn, BlockPos pos, EnumFacing facing) {
		super(worldIn);
		this.facing = facing;
		this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
	}

	public EnumFacing func_174811_aO() { return facing; }

	public void func_82334_a(ItemStack stack) { this.item = stack; }

	public void func_82336_g(int rotation) { this.rotation = rotation; }

	public int func_174866_q() { return item.func_190926_b() ? 0 : rotation % 8 + 1; }
}
