// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;

/**
 * Declares no facing or enabled property, both of which Minecraft's hopper has.
 */
public class BlockHopper extends Block implements ITileEntityProvider {
	public BlockHopper() { super(Material.field_151573_f); }

	public boolean func_149686_d(IBlockState state) { return false; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public boolean func_149740_M(IBlockState state) { return true; }

	public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityHopper(); }
}
