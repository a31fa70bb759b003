// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTorch extends Block {
	public static final PropertyDirection field_176596_a = PropertyDirection.func_177712_a("facing", java.util.Arrays.asList(EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

	protected BlockTorch() { super(Material.field_151594_q); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }

	/** The block it leans on (opposite its facing) is solid on that side. */
	private boolean canPlaceAt(World worldIn, BlockPos pos, EnumFacing facing) {
		// Only a SOLID face counts here, whereas Minecraft also lets an upright torch stand on
		// fences, walls and glass.
		BlockPos support = pos.func_177972_a(facing.func_176734_d());
		return worldIn.func_180495_p(support).func_193401_d(worldIn, support, facing) == BlockFaceShape.SOLID;
	}

	public boolean func_176196_c(World worldIn, BlockPos pos) {
		if (!super.func_176196_c(worldIn, pos)) return false;
		for (EnumFacing facing : field_176596_a.func_177700_c())
			if (canPlaceAt(worldIn, pos, facing)) return true;
		return false;
	}

	/** Drops and removes the torch when its support is gone; says whether it did. */
	protected boolean func_176592_e(World worldIn, BlockPos pos, IBlockState state) {
		// Returns true when the torch drops, the reverse of Minecraft, which returns true when the
		// torch may stay.
		if (canPlaceAt(worldIn, pos, state.func_177229_b(field_176596_a))) return false;
		if (worldIn.func_180495_p(pos).func_177230_c() == this) {
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
		return true;
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) { this.func_176592_e(worldIn, pos, state); }

	public int func_176201_c(IBlockState state) {
		switch (state.func_177229_b(field_176596_a)) {
		case EAST: return 1;
		case WEST: return 2;
		case SOUTH: return 3;
		case NORTH: return 4;
		default: return 5;
		}
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176596_a}); }
}
