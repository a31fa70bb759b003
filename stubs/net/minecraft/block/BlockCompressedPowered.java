// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** The redstone block: weak power 15 on every side. */
public class BlockCompressedPowered extends Block {
	public BlockCompressedPowered() { super(Material.field_151573_f); }

	public boolean func_149744_f(IBlockState state) { return true; }

	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return 15; }
}
