// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockAir extends Block {
	public BlockAir() { super(Material.field_151579_a); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }
}
