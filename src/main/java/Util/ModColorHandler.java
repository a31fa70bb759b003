/*
 * Registers block tint callbacks with the client's block color registry, one per mixed block. Each
 * callback delegates to a static colorMultiplier on the block class. Mixed wire reads its tile
 * entity, the multicolor block reads the client world, and torches, repeaters and comparators use
 * only the block state. The three compressed blocks share identical state-based logic. The
 * Minecraft instance is captured when the class initialises, so the class can only be used on the
 * client.
 */
package Util;

import Blocks.BlockMixedComparator;
import Blocks.BlockMixedCompressedPower;
import Blocks.BlockMixedRepeater;
import Blocks.BlockMixedTorch;
import Blocks.BlockMixedWireMeta;
import Blocks.BlockMulticolor;
import Blocks.BlocksInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class ModColorHandler {
    /**
     * Initialised once when the class loads and reused by every callback.
     */
    private static final Minecraft minecraft = Minecraft.func_71410_x();

    public static void registerColorHandlers() {
        BlockColors blockColors = minecraft.func_184125_al();

        registerBlockColorsHandlers(blockColors);
    }

    private static void registerBlockColorsHandlers(BlockColors blockColors) {

        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
                final TileEntity tile = blockAccess.func_175625_s(pos);
                if (tile instanceof TileEntityPower) {
                    final TileEntityPower tilemixwire = (TileEntityPower) tile;
                    // Raw nibbles are read without the presence masking that getPowerFromTile
                    // applies; presence is passed separately as the 3-bit mask. For example,
                    // getPower 0x35A3 gives red 3, green 10, blue 5 and present 3.
                    int red = tilemixwire.getPower() & 0x000F;
                    int green = (tilemixwire.getPower() & 0x00F0) >> 4;
                    int blue = (tilemixwire.getPower() & 0x0F00) >> 8;
                    int present = tilemixwire.getPresentFromTile();
                    // Repacked in the same nibble order, so for the example above the multiplier
                    // receives 0x5A3.
                    return BlockMixedWireMeta.colorMultiplier(blue << 8 | green << 4 | red, present);
                }

                // -1 leaves the block untinted when there is no power tile at the position.
                return -1;
            }
        }, BlocksInit.mixed_wire);


        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
                // The torch tint depends on the state alone, so blockAccess and pos are not used.
                return BlockMixedTorch.colorMultiplier(state);
            }
        }, BlocksInit.mixed_torch);


        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
                return BlockMixedRepeater.colorMultiplier(state);
            }
        }, BlocksInit.mixed_repeater);


        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
                return BlockMixedComparator.colorMultiplier(state);
            }
        }, BlocksInit.mixed_comparator);

        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
                // Reads through the client world instead of the supplied blockAccess, then maps
                // the packed color to a tint.
                int power = BlockMulticolor.getActualColor(minecraft.field_71441_e,pos);
                return BlockMulticolor.colorMultiplier(power);
            }
        }, BlocksInit.multicolorBlock);

        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {

                // The instanceof check guards the property reads; any other block gets the
                // all-false tint. Arguments are passed in blue, green, red order.
                if (state.func_177230_c() instanceof BlockMixedCompressedPower) {
                    return BlockMixedCompressedPower.colorMultiplier(state.func_177229_b(BlockMixedCompressedPower.BLUESTONE),state.func_177229_b(BlockMixedCompressedPower.GREENSTONE),state.func_177229_b(BlockMixedCompressedPower.REDSTONE));

                }
                return BlockMixedCompressedPower.colorMultiplier(false,false,false);
            }

        }, BlocksInit.mixstone_block_blue);

        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {

                if (state.func_177230_c() instanceof BlockMixedCompressedPower) {
                    // Same logic as the blue compressed block's handler.
                    return BlockMixedCompressedPower.colorMultiplier(state.func_177229_b(BlockMixedCompressedPower.BLUESTONE),state.func_177229_b(BlockMixedCompressedPower.GREENSTONE),state.func_177229_b(BlockMixedCompressedPower.REDSTONE));

                }
                return BlockMixedCompressedPower.colorMultiplier(false,false,false);
            }

        }, BlocksInit.mixstone_block_green);

        blockColors.func_186722_a(new IBlockColor() {
            @Override
            public int func_186720_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {

                if (state.func_177230_c() instanceof BlockMixedCompressedPower) {
                    // Same logic again, for the red compressed block.
                    return BlockMixedCompressedPower.colorMultiplier(state.func_177229_b(BlockMixedCompressedPower.BLUESTONE),state.func_177229_b(BlockMixedCompressedPower.GREENSTONE),state.func_177229_b(BlockMixedCompressedPower.REDSTONE));

                }
                return BlockMixedCompressedPower.colorMultiplier(false,false,false);
            }

        }, BlocksInit.mixstone_block_red);

    }

}
