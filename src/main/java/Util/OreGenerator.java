/*
 * Places custom ore veins during world generation. Forge calls generate once per chunk; it scales
 * the chunk coordinates to block coordinates and routes dimension ids -1, 0 and 1 each to its own
 * method, while any other id generates nothing.
 */
package Util;

import Blocks.BlocksInit;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class OreGenerator implements IWorldGenerator {

    private void nether(Random random, int x, int z, World world){



    }
    private void overworld(Random random, int x, int z, World world){

        // 12 attempts at heights 20 to 39, with veins of 2 to 7 blocks because the helper's upper
        // bounds are exclusive.
        OreGeneratorHelper.generateOre(BlocksInit.greenstone_ore.func_176223_P(), random,x,z,world,12,20,40,2,8);
        // 30 attempts at heights 1 to 4, with the same vein size range.
        OreGeneratorHelper.generateOre(BlocksInit.bluestone_ore.func_176223_P(), random,x,z,world,30,1,5,2,8);

    }
    private void end(Random random, int x, int z, World world){



    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        // Gives the chunk's block origin, so chunk 3 becomes x 48; the helper then offsets within
        // 0 to 15.
        chunkX*=16;
        chunkZ*=16;

        switch(world.field_73011_w.getDimension()){
            case -1:
                //nether
                nether(random,chunkX,chunkZ,world);

                break;
            case 0:
                //overworld
                overworld(random,chunkX,chunkZ,world);
                break;
            case 1:
                //end
                end(random,chunkX,chunkZ,world);
                break;
        }
    }

}
