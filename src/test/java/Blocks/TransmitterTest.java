/*
 * Tests that a multicolor block, built through ModTest helpers, shows the power packed from the
 * blocks around it. A redstone transmitter that faces it from along the x axis replaces that power
 * with whatever sits at the transmitter's back, and schedules the block when that changes. A
 * transmitter facing away is ignored. Colors pack red in bits 0-3, green in bits 4-7 and blue in
 * bits 8-11.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Main.ModTest;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TransmitterTest extends ModTest {

	@Test
	public void multicolorTakesPowerAroundItOrFromTransmitterFacingIt() {
		BlockPos block = new BlockPos(0, 1, 0);
		world.func_175656_a(block, BlocksInit.multicolorBlock.func_176223_P());
		// The blue mixstone to the north makes the block read blue only, 0xF00.
		world.func_175656_a(block.func_177978_c(), BlocksInit.mixstone_block_blue.func_176223_P().func_177226_a(BlockMixedCompressedPower.BLUESTONE, true));
		// a transmitter that faces away is not heard
		world.func_175656_a(block.func_177982_a(0, 0, 5), BlocksInit.redstoneTransmitter.func_176223_P().func_177226_a(BlockRedstoneTransmitter.FACING, EnumFacing.SOUTH));
		assertEquals(0xF00, BlockMulticolor.getActualColor(world, block));

		// one facing it 16 blocks away passes on the power at its back instead
		BlockPos transmitter = block.func_177982_a(16, 0, 0);
		world.func_175656_a(transmitter, BlocksInit.redstoneTransmitter.func_176223_P().func_177226_a(BlockRedstoneTransmitter.FACING, EnumFacing.WEST));
		// With the facing transmitter having nothing at its back, the nearby blue is no longer
		// seen and the block reads 0.
		assertEquals(0, BlockMulticolor.getActualColor(world, block));
		ticks(2);
		assertFalse(world.func_175691_a(block, BlocksInit.multicolorBlock));
		world.func_175656_a(transmitter.func_177974_f(), BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true));
		// Putting green behind the transmitter (east) makes func_175691_a report true for the
		// block, which then reads green, 0x0F0.
		assertTrue(world.func_175691_a(block, BlocksInit.multicolorBlock));
		assertEquals(0x0F0, BlockMulticolor.getActualColor(world, block));
	}
}
