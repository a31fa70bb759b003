// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends Block implements ITileEntityProvider {
	public BlockChest() { super(Material.field_151576_e); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public boolean func_149740_M(IBlockState state) { return true; }

	/**
	 * Gives only this chest's own tile, whereas Minecraft joins a neighbouring chest into one
	 * large inventory.
	 */
	public IInventory func_180676_d(World worldIn, BlockPos pos) {
		TileEntity tile = worldIn.func_175625_s(pos);
		return tile instanceof IInventory ? (IInventory) tile : null;
	}

	public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityChest(); }
}
