/*
 * Tests for the greenstone comparator, built through ModTest helpers. It is placed on a stone
 * floor facing north and given the red channel with redstone. It is then fed from chests, hoppers,
 * an item frame and side signals, and out reads its output toward north. The positions comp, back
 * and far lie in a line along z, with the input at back. The output packs red in bits 0-3 and
 * green in bits 4-7. The tests cover per-channel compare and subtract, reading through a solid
 * block, dust top-ups and drops.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Items.ItemsInit;

import Main.ModTest;

import World.WorldRedstoneHandler;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MixedComparatorTest extends ModTest {
	/**
	 * comp faces north, so back (z 1) is its input and far (z 0) is the block beyond it.
	 */
	private final BlockPos comp = new BlockPos(0, 1, 2), back = new BlockPos(0, 1, 1), far = new BlockPos(0, 1, 0);

	/** A greenstone comparator facing north (input at back), given red with 3 redstone. */
	private void placeGreenRedComparator() {
		floor(-1, 0, 1, 3);
		rightClick(new BlockPos(0, 0, 2), EnumFacing.UP, ItemsInit.greenstone_comparator, 1);
		// All three redstone are used, which the held count of 0 then confirms.
		rightClick(comp, EnumFacing.UP, Items.field_151137_ax, 3);
		assertEquals(0, heldCount());
	}

	/** Fills the first slots (the rest empty) of the inventory block at pos and tells its neighbours. */
	private void fill(BlockPos pos, Block block, int stacks) {
		world.func_175656_a(pos, block.func_176223_P());
		TileEntityLockable inv = (TileEntityLockable) world.func_175625_s(pos);
		// The first stacks slots get 64 redstone each and the rest are emptied, so the fill
		// fraction is stacks divided by the inventory size.
		for (int i = 0; i < inv.func_70302_i_(); i++)
			inv.func_70299_a(i, i < stacks ? new ItemStack(Items.field_151137_ax, 64) : ItemStack.field_190927_a);
		// Slots are filled after the block is set, so neighbours are told afterwards to make the
		// comparator read the new contents.
		world.func_175685_c(pos, block, false);
	}

	private int out() {
		return new WorldRedstoneHandler(world).getRedstonePower(comp, EnumFacing.NORTH);
	}

	@Test
	public void comparesAndSubtractsEachChannelAgainstItsSide() {
		placeGreenRedComparator();
		// A vanilla wire at level 5 on the east side gives only a red side value; the side's green
		// is 0.
		world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 5));
		// f = stacks / 27 of 4095, packed red = bits 8-11, green = bits 4-7 (blue = bits 0-3)
		fill(back, Blocks.field_150486_ae, 9); // 1365 = 0x555: red 5, green 5
		ticks(2);
		assertEquals(0x055, out()); // red 5 against side 5 passes
		fill(back, Blocks.field_150486_ae, 8); // 1213 = 0x4bd: red 4, green 11
		ticks(2);
		assertEquals(0x0b0, out()); // red 4 below side 5 does not
		fill(back, Blocks.field_150486_ae, 27); // 4095: all 15
		ticks(2);
		// Red 15 beats side 5 and green 15 beats side 0, giving 0x0ff.
		assertEquals(0x0ff, out());

		rightClick(comp, EnumFacing.UP, null, 0);
		assertSame(BlockMixedComparator.Mode.SUBTRACT, state(comp).func_177229_b(BlockMixedComparator.MODE));
		// Subtract mode: red 15 - 5 = 10 (a) and green 15 - 0 = 15, giving 0x0fa.
		assertEquals(0x0fa, out());
		rightClick(comp, EnumFacing.UP, null, 0);
		assertSame(BlockMixedComparator.Mode.COMPARE, state(comp).func_177229_b(BlockMixedComparator.MODE));
		assertEquals(0x0ff, out());
	}

	@Test
	public void eachChannelIsComparedWithTheSameChannelOfEitherSide() {
		placeGreenRedComparator();
		floor(-2, 2, -2, 2);
		world.func_175656_a(new BlockPos(1, 1, 2), Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 5));
		player.field_70177_z = 270F; // looking east: the side repeater points into comp
		// The greenstone repeater at the west side, fed by the greenstone block behind it, gives a
		// side green of 15.
		rightClick(new BlockPos(-1, 0, 2), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		world.func_175656_a(new BlockPos(-2, 1, 2), BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true));
		fill(back, Blocks.field_150486_ae, 8); // red 4 below side red 5, green 11 below side green 15
		ticks(2);
		assertEquals(0, out());
	}

	@Test
	public void readsHopperChestBehindStoneAndItemFrame() {
		placeGreenRedComparator();
		fill(back, Blocks.field_150438_bZ, 1); // 1/5: 819 = 0x333
		ticks(2);
		assertEquals(0x033, out());

		fill(far, Blocks.field_150486_ae, 8);
		// With stone at back, the comparator reads the chest at far through it. 8 of 27 stacks
		// gives red 4 and green 11, so the output is 0x0b4 with no side signal.
		world.func_175656_a(back, Blocks.field_150348_b.func_176223_P());
		ticks(2);
		assertEquals(0x0b4, out());

		world.func_175698_g(far);
		EntityItemFrame frame = new EntityItemFrame(world, far, EnumFacing.NORTH);
		frame.func_82334_a(new ItemStack(Items.field_151137_ax));
		frame.func_82336_g(4);
		world.func_72838_d(frame);
		// Neighbours of the stone are told so the comparator rereads and now finds the framed
		// redstone, which yields red 5 only.
		world.func_175685_c(back, Blocks.field_150348_b, false);
		ticks(2);
		assertEquals(0x005, out());
	}

	@Test
	public void lackingDustNeedsThreeAndDropsWithTheComparator() {
		placeGreenRedComparator();
		// Two bluestone are not enough: none is used and blue stays absent. Three are taken whole.
		rightClick(comp, EnumFacing.UP, ItemsInit.bluestone_dust, 2);
		assertEquals(2, heldCount());
		assertFalse(tile(comp).getBluePresentFromTile());
		rightClick(comp, EnumFacing.UP, ItemsInit.bluestone_dust, 3);
		assertEquals(0, heldCount());
		assertTrue(tile(comp).getBluePresentFromTile());

		// The drops list the comparator, then the added bluestone, then the redstone given at
		// placement.
		assertEquals(Arrays.asList(new ItemStack(ItemsInit.greenstone_comparator, 1), new ItemStack(ItemsInit.bluestone_dust, 3),
				new ItemStack(Items.field_151137_ax, 3)).toString(), breakBlock(comp).toString());
		assertSame(Blocks.field_150350_a, state(comp).func_177230_c());
	}
}
