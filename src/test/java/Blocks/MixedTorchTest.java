/*
 * Tests for the mixed torch, built through ModTest helpers. Each channel the torch holds is the
 * inverse of the same channel on its support, which a mixed wire feeds from a mixstone block at
 * source. The tests cover turning a vanilla torch into a mixed one with dust, burnout after quick
 * toggles, NAND mode switched by an empty hand, and drops. build lays the floor, a stone support
 * and a red-and-green wire at (2, 1, 0); feed sets the source and waits two ticks. Power packs red
 * in bits 0-3 and green in bits 4-7.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import Items.ItemsInit;

import Main.ModTest;

import java.util.List;

import net.minecraft.block.BlockTorch;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MixedTorchTest extends ModTest {
	/**
	 * The torch stands on top of support, and source is two blocks east of it with the wire
	 * between them.
	 */
	private final BlockPos support = new BlockPos(1, 1, 0), torch = new BlockPos(1, 2, 0), source = new BlockPos(3, 1, 0);

	/** A stone support with a mixed wire carrying red and green beside it; the wire is fed from source. */
	private void build() {
		floor(0, 0, 3, 0);
		world.func_175656_a(support, Blocks.field_150348_b.func_176223_P());
		rightClick(new BlockPos(2, 0, 0), EnumFacing.UP, ItemsInit.greenstone_dust, 1);
		rightClick(new BlockPos(2, 1, 0), EnumFacing.UP, Items.field_151137_ax, 1);
	}

	/** Sets the mixstone block at source to give red and/or green (or takes it away), then lets the torch tick. */
	private void feed(boolean red, boolean green) {
		// With neither channel, the source becomes air, so the wire and support lose their power.
		world.func_175656_a(source, red || green ? BlocksInit.mixstone_block_red.func_176223_P().func_177226_a(BlockMixedCompressedPower.REDSTONE, red).func_177226_a(BlockMixedCompressedPower.GREENSTONE, green) : Blocks.field_150350_a.func_176223_P());
		ticks(2);
	}

	private int power() {
		return tile(torch).getPowerFromTile();
	}

	@Test
	public void greenstoneDustTurnsARedstoneTorchIntoAMixedTorchThatFollowsItsSupport() {
		build();
		feed(true, true);
		// a red and green wire beside the torch
		BlockPos wire = new BlockPos(1, 2, 1);
		world.func_175656_a(wire.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		rightClick(wire.func_177977_b(), EnumFacing.UP, ItemsInit.greenstone_dust, 1);
		rightClick(wire, EnumFacing.UP, Items.field_151137_ax, 1);
		world.func_175656_a(torch, Blocks.field_150429_aA.func_176223_P().func_177226_a(BlockTorch.field_176596_a, EnumFacing.UP));
		// One greenstone dust turns the standing vanilla torch into a mixed torch with red and
		// green present (present bits 1 + 2 = 3).
		rightClick(torch, EnumFacing.UP, ItemsInit.greenstone_dust, 2);
		assertEquals(1, heldCount());
		// Right after the change the torch is still lit, so the wire beside it carries 15 in red
		// and green. Two ticks later the powered support turns both channels off.
		assertEquals(0x0FF, tile(wire).getPowerFromTile());
		assertSame(BlocksInit.mixed_torch, state(torch).func_177230_c());
		assertSame(EnumFacing.UP, state(torch).func_177229_b(BlockTorch.field_176596_a));
		assertEquals(3, tile(torch).getPresentFromTile());
		ticks(2);
		assertEquals(0, power());
		feed(false, false);
		assertEquals(0x0FF, power());

		// breaking it lets go of the wire on the block it powers from below
		BlockPos above = torch.func_177984_a(), top = above.func_177984_a();
		world.func_175656_a(above, Blocks.field_150348_b.func_176223_P());
		rightClick(above, EnumFacing.UP, ItemsInit.greenstone_dust, 1);
		// The wire on the stone above the torch holds only green, so it reads 0x0F0 while the
		// torch powers that stone from below.
		assertEquals(0x0F0, tile(top).getPowerFromTile());
		breakBlock(torch);
		assertEquals(0, tile(top).getPowerFromTile());
	}

	@Test
	public void eachChannelIsTheInverseOfItsSupportAndEightQuickTogglesBurnItOut() {
		build();
		rightClick(support, EnumFacing.UP, ItemsInit.greenstone_torch, 1);
		rightClick(torch, EnumFacing.UP, Items.field_151137_ax, 2);
		assertEquals(1, heldCount());
		// eight turn-offs spread over more than 60 ticks leave it working; eight within 60 ticks burn it out
		for (int i = 0; i < 16; i++) {
			// Each loop pass spends 4 ticks in the two feed calls. The first eight turn-offs come
			// 14 ticks apart, about 112 ticks in all. After a 60-tick rest, the next eight come 4
			// ticks apart, about 32 ticks. Only green toggles, and on the last of these it stays
			// off (0x00F) while red stays lit. After 160 more ticks it lights again.
			ticks(i == 8 ? 60 : i < 8 ? 10 : 0);
			feed(false, true);
			assertEquals(0x00F, power());
			feed(false, false);
			assertEquals(i == 15 ? 0x00F : 0x0FF, power());
		}
		ticks(160);
		assertEquals(0x0FF, power());
	}

	@Test
	public void emptyHandSwitchesNandModeOfATwoChannelTorchAndBreakingDropsTorchAndAddedDust() {
		build();
		rightClick(support, EnumFacing.UP, ItemsInit.greenstone_torch, 1);
		rightClick(torch, EnumFacing.UP, null, 0);
		// An empty-hand click on a torch with a single channel leaves the NAND flag off.
		assertFalse(tile(torch).getRepeaterLock());
		rightClick(torch, EnumFacing.UP, Items.field_151137_ax, 1);
		rightClick(torch, EnumFacing.UP, null, 0);
		feed(false, true);
		// In NAND mode, only green on the support leaves both outputs lit, while both inputs turn
		// both off.
		assertEquals(0x0FF, power());
		feed(true, true);
		assertEquals(0, power());

		List<ItemStack> drops = breakBlock(torch);
		assertEquals(2, drops.size());
		assertSame(ItemsInit.greenstone_torch, drops.get(0).func_77973_b());
		assertSame(Items.field_151137_ax, drops.get(1).func_77973_b());
		// A product of 1 means each of the two drops has a count of 1.
		assertEquals(1, drops.get(0).func_190916_E() * drops.get(1).func_190916_E());
	}
}
