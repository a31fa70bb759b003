// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Replaces up to count blocks that the matcher accepts, in a small cluster from pos (x, z within one block, y up to one above). */
public class WorldGenMinable {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean placed = false;
		for (int i = 0; i < numberOfBlocks; i++) {
			BlockPos pos = position.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(2), rand.nextInt(3) - 1);
			if (predicate.apply(worldIn.func_180495_p(pos))) placed |= worldIn.func_180501_a(pos, oreBlock, 2);
		}
		return placed;
	}
}
