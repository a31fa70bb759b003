// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Vanilla wire: its weak power is its POWER, which the host sets; it does not spread power here. */
public class BlockRedstoneWire extends Block {
	public static final PropertyInteger field_176351_O = PropertyInteger.func_177719_a("power", 0, 15);

	public BlockRedstoneWire() { super(Material.field_151594_q); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }

	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return super.func_176196_c(worldIn, pos) && worldIn.func_180495_p(pos.func_177977_b()).func_185896_q();
	}

	/**
	 * Gives POWER toward every side, unlike Minecraft, which gives it upward and only toward the
	 * sides the wire connects to.
	 */
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return blockState.func_177229_b(field_176351_O); }

	public boolean func_149744_f(IBlockState state) { return true; }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176351_O}); }
}
