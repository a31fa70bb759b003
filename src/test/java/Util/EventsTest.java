/*
 * Checks what the Events handler does with dust the player clicks. Redstone dust on stone becomes
 * a mixed wire, and coloured dust on a vanilla repeater or redstone block turns it into the mixed
 * version, carrying red plus the dust's colour.
 */
package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Blocks.BlockMixedCompressedPower;
import Blocks.BlocksInit;

import Items.ItemsInit;

import Main.ModTest;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class EventsTest extends ModTest {

	@Test
	public void placedRedstoneDustBecomesMixedWireCarryingRed() {
		floor(0, 0, 1, 0);
		world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150451_bX.func_176223_P());
		rightClick(new BlockPos(0, 0, 0), EnumFacing.UP, Items.field_151137_ax, 1);
		assertSame(BlocksInit.mixed_wire, state(new BlockPos(0, 1, 0)).func_177230_c());
		// 0x100F holds red level 15 in the low nibble, fed by the redstone block beside the wire,
		// with the red mark 0x1000 above it.
		assertEquals(0x100F, tile(new BlockPos(0, 1, 0)).getPower());
		assertEquals(0, heldCount());
	}

	@Test
	public void dustOnRepeaterOrRedstoneBlockMakesTheMixedOneWithRedAndTheDustColour() {
		floor(0, 0, 0, 0);
		BlockPos repeater = new BlockPos(0, 1, 0);
		world.func_175656_a(repeater, Blocks.field_150413_aR.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.WEST));
		rightClick(repeater, EnumFacing.UP, ItemsInit.greenstone_dust, 2);
		assertSame(BlocksInit.mixed_repeater.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.WEST), state(repeater));
		assertEquals(0x3000, tile(repeater).getPower());
		assertTrue(tile(repeater).getRedPresentAtStart());
		// Held counts of 2 and later 5 both end at 0, so the whole stack is used, not just one
		// item.
		assertEquals(0, heldCount());

		BlockPos block = new BlockPos(3, 1, 0);
		world.func_175656_a(block, Blocks.field_150451_bX.func_176223_P());
		rightClick(block, EnumFacing.NORTH, ItemsInit.bluestone_dust, 5);
		assertSame(BlocksInit.mixstone_block_red.func_176223_P().func_177226_a(BlockMixedCompressedPower.REDSTONE, true)
				.func_177226_a(BlockMixedCompressedPower.BLUESTONE, true), state(block));
		assertEquals(0, heldCount());
	}
}
