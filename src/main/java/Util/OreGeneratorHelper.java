/*
 * Scatters ore veins of one block state through a 16 by 16 column from the given block origin,
 * using WorldGenMinable so that only a matching host block is replaced. The shorter overload
 * supplies Blocks.field_150348_b as that host.
 */
package Util;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class OreGeneratorHelper {

    public static void generateOre(IBlockState state, Random random, int x, int z, World world, int chance, int miny, int maxy, int minVeinSize, int maxVeinSize) {
        generateOre(state, Blocks.field_150348_b, random, x, z, world, chance, miny, maxy,minVeinSize, maxVeinSize);
    }

    public static void generateOre(IBlockState state, Block blockIn, Random random, int x, int z, World world, int chance, int miny, int maxy, int minVeinSize, int maxVeinSize) {
        int x0, y, z0;
        // Chosen once per call and shared by every attempt. maxVeinSize must exceed minVeinSize or
        // nextInt throws; for example, 2 and 8 give sizes 2 to 7.
        int veinSize = minVeinSize + random.nextInt(maxVeinSize - minVeinSize);
        int highRange = maxy - miny;
        for (int i = 0; i < chance; i++) {
            x0 = x + random.nextInt(16);
            // Height falls in miny to maxy-1, so maxy must exceed miny.
            y = random.nextInt(highRange) + miny;
            z0 = z + random.nextInt(16);
            WorldGenMinable generator = new WorldGenMinable(state, veinSize, BlockMatcher.func_177642_a(blockIn));
            generator.func_180709_b(world, random, new BlockPos(x0, y, z0));
        }
    }

}
