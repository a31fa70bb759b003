// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();

	Map<IProperty<?>, Comparable<?>> func_177228_b();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }

	default int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_180656_a(this, world, pos, side); }

	default int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_176211_b(this, world, pos, side); }

	default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }

	default boolean func_185915_l() { return func_177230_c().func_149721_r(this); }

	default boolean func_185896_q() { return func_177230_c().func_185481_k(this); }

	default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing) { return func_177230_c().func_193383_a(world, this, pos, facing); }

	default boolean func_185912_n() { return func_177230_c().func_149740_M(this); }

	default IBlockState func_185907_a(Rotation rotation) { return func_177230_c().func_185499_a(this, rotation); }

	default void func_189546_a(World world, BlockPos pos, Block block, BlockPos fromPos) { func_177230_c().func_189540_a(this, world, pos, block, fromPos); }
}
