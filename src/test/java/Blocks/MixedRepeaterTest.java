/*
 * Tests for the greenstone and bluestone repeaters, built through ModTest helpers. They cover
 * placement facing where the player looks, dust top-ups of missing channels, and delayed
 * repetition of only the channels present. They also cover delay cycling by empty-hand clicks, a
 * short pulse, locking by a powered diode at the side, and drops. mixstone puts a compressed-power
 * block with green, blue and optionally red at a position, and out reads the repeater's front
 * toward north. Output packs red in bits 0-3, green in bits 4-7 and blue in bits 8-11.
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

import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MixedRepeaterTest extends ModTest {
	/**
	 * rep faces north, so back is its input.
	 */
	private final BlockPos rep = new BlockPos(0, 1, 2), back = new BlockPos(0, 1, 1);

	/** What the block in front of the repeater at pos (facing north) reads from it. */
	private int out(BlockPos pos) {
		return new WorldRedstoneHandler(world).getRedstonePower(pos, EnumFacing.NORTH);
	}

	private void mixstone(BlockPos pos, boolean red) {
		world.func_175656_a(pos, BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.REDSTONE, red)
				.func_177226_a(BlockMixedCompressedPower.GREENSTONE, true).func_177226_a(BlockMixedCompressedPower.BLUESTONE, true));
	}

	@Test
	public void repeatsItsChannelsAfterTwiceTheDelayAndCyclesTheDelay() {
		floor(0, 0, 0, 3);
		rightClick(new BlockPos(0, 0, 2), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		assertEquals(0, heldCount());
		assertSame(EnumFacing.NORTH, state(rep).func_177229_b(BlockMixedRepeater.field_185512_D));
		rightClick(rep, EnumFacing.UP, ItemsInit.bluestone_dust, 3);
		// A held count of 1 from 3 means blue cost two dust.
		assertEquals(1, heldCount());
		assertTrue(tile(rep).getBluePresentFromTile());

		mixstone(back, true);
		ticks(1);
		assertEquals(0, out(rep));
		ticks(1);
		// At delay 1 the output appears only on the second tick, twice the delay.
		assertEquals(0xff0, out(rep)); // green and blue, not the red it lacks

		rightClick(rep, EnumFacing.UP, null, 0);
		assertEquals(2, (int) state(rep).func_177229_b(BlockMixedRepeater.DELAY));
		world.func_175698_g(back);
		// After the delay is raised to 2, removing the input keeps the output through 3 ticks and
		// clears it on the 4th.
		ticks(3);
		assertEquals(0xff0, out(rep));
		ticks(1);
		assertEquals(0, out(rep));
		// Further empty-hand clicks step the delay through 3 and 4, then wrap to 1.
		for (int delay : new int[] {3, 4, 1}) {
			rightClick(rep, EnumFacing.UP, null, 0);
			assertEquals(delay, (int) state(rep).func_177229_b(BlockMixedRepeater.DELAY));
		}

		assertEquals(Arrays.asList(new ItemStack(ItemsInit.greenstone_repeater, 1), new ItemStack(ItemsInit.bluestone_dust, 2)).toString(), breakBlock(rep).toString());
		assertSame(Blocks.field_150350_a, state(rep).func_177230_c());
	}

	@Test
	public void aPulseShorterThanTheDelayIsRepeatedOnceAndTheRepeaterThenRests() {
		floor(0, 0, 0, 3);
		rightClick(new BlockPos(0, 0, 2), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		mixstone(back, false);
		ticks(1);
		world.func_175698_g(back);
		ticks(1);
		// Without red, the greenstone repeater passes only green (0xf0). It repeats a one-tick
		// pulse once, then is off two ticks later, with func_175691_a reporting false for rep.
		assertEquals(0xf0, out(rep));
		ticks(2);
		assertEquals(0, out(rep));
		assertFalse(world.func_175691_a(rep, BlocksInit.mixed_repeater));
	}

	@Test
	public void poweredDiodeAtItsSideLocksIt() {
		floor(-1, 0, 2, 3);
		rightClick(new BlockPos(0, 0, 2), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		// With a yaw of 90 the second repeater is placed pointing west into rep's east side.
		player.field_70177_z = 90F; // looking west: the side repeater points into rep
		BlockPos side = new BlockPos(1, 1, 2), sideBack = new BlockPos(2, 1, 2);
		rightClick(new BlockPos(1, 0, 2), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		// A full-power vanilla wire at the west side does not lock rep, since it is not a diode.
		world.func_175656_a(new BlockPos(-1, 1, 2), Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 15)); // no diode: no lock
		mixstone(sideBack, false);
		ticks(2);
		assertEquals(0xf0, tile(side).getPowerFromTile());

		mixstone(back, false);
		// Once rep's input turns on, the powered side repeater sets the lock flag and rep's output
		// stays at 0.
		ticks(6);
		assertTrue(tile(rep).getRepeaterLock());
		assertEquals(0, out(rep));

		world.func_175698_g(sideBack);
		// Removing the side repeater's input frees rep within four ticks, and it then repeats
		// green.
		ticks(4);
		assertEquals(0xf0, out(rep));
	}

	@Test
	public void addsEachLackingDustForTwoAndDropsThem() {
		floor(0, 0, 0, 3);
		rightClick(new BlockPos(0, 0, 2), EnumFacing.UP, ItemsInit.bluestone_repeater, 1);
		rightClick(rep, EnumFacing.UP, ItemsInit.greenstone_dust, 5);
		// Green costs two dust, leaving 3 of 5, and red takes both of 2. The blue repeater's own
		// channel takes no bluestone.
		assertEquals(3, heldCount());
		rightClick(rep, EnumFacing.UP, Items.field_151137_ax, 2);
		assertEquals(0, heldCount());
		rightClick(rep, EnumFacing.UP, ItemsInit.bluestone_dust, 5);
		assertEquals(5, heldCount());
		// Bits 12-14 of getPower are all expected set once the bluestone repeater has all three
		// channels.
		assertEquals(0x7000, tile(rep).getPower() & 0x7000);

		assertEquals(Arrays.asList(new ItemStack(ItemsInit.bluestone_repeater, 1), new ItemStack(ItemsInit.greenstone_dust, 2),
				new ItemStack(Items.field_151137_ax, 2)).toString(), breakBlock(rep).toString());
	}
}
