// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Lit: weak power 15 on every side but its support. Does not switch by itself here. */
public class BlockRedstoneTorch extends BlockTorch {
	private final boolean isOn;

	public BlockRedstoneTorch(boolean isOn) { this.isOn = isOn; }

	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return isOn && blockState.func_177229_b(field_176596_a) != side ? 15 : 0;
	}

	public boolean func_149744_f(IBlockState state) { return true; }
}
