// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Vanilla repeater and comparator: facing, state and meta only; they do not switch here. */
public abstract class BlockRedstoneDiode extends BlockHorizontal {
	protected BlockRedstoneDiode() { super(Material.field_151594_q); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public abstract boolean func_185547_C(IBlockState state);
}
