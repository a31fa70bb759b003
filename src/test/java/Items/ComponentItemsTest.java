/*
 * Places each of the eight coloured component items through the ModTest click helpers and checks
 * what ends up in the world: the block, its facing, its tile's colour and power, and that each
 * click uses one item. The first test builds a green row at z 0 and a blue row at z 2, then powers
 * three greenstone wires from a torch. The second checks the clicks an item must refuse, and that
 * a sneaking diode click on a mixed repeater only cycles its delay.
 */
package Items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Blocks.BlockMixedCompressedPower;
import Blocks.BlockMixedRepeater;
import Blocks.BlocksInit;

import Main.ModTest;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockTorch;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ComponentItemsTest extends ModTest {

	@Test
	public void componentItemsPlaceTheirComponentWithTheirColourFacingAsPlaced() {
		floor(0, 0, 5, 2);
		player.field_70177_z = 90; // looking west: the diodes face east
		Item[][] items = {{ItemsInit.greenstone_block, ItemsInit.greenstone_torch, ItemsInit.greenstone_repeater, ItemsInit.greenstone_comparator},
				{ItemsInit.bluestone_block, ItemsInit.bluestone_torch, ItemsInit.bluestone_repeater, ItemsInit.bluestone_comparator}};
		for (int c = 0; c < 2; c++) {
			// c 0 is green and c 1 is blue. So z is 0 or 2, and colour is 2 or 4, which matches
			// the bit mask that check builds. The value on is 0xF0 or 0xF00: level 15 moved up one
			// nibble per colour.
			int z = 2 * c, colour = 2 << c, on = 0xF0 << (4 * c);
			// the block at x 5, the torch on the east side of the floor under it, the diodes at x 0 and 2
			BlockPos[] clicked = {new BlockPos(5, 0, z), new BlockPos(5, 0, z), new BlockPos(0, 0, z), new BlockPos(2, 0, z)};
			for (int k = 0; k < 4; k++) {
				// The torch (k 1) goes on the east face of the floor block, so it lands at x 6
				// facing east; the other items go on top. Holding two and keeping one shows each
				// placement uses exactly one item.
				assertEquals(EnumActionResult.SUCCESS, rightClick(clicked[k], k == 1 ? EnumFacing.EAST : EnumFacing.UP, items[c][k], 2));
				assertEquals(1, heldCount());
			}
			BlockPos block = new BlockPos(5, 1, z);
			assertSame(c == 0 ? BlocksInit.mixstone_block_green : BlocksInit.mixstone_block_blue, state(block).func_177230_c());
			assertEquals(on, state(block).func_185911_a(world, block, EnumFacing.UP) & 0xFFF);

			BlockPos torch = new BlockPos(6, 0, z);
			assertSame(BlocksInit.mixed_torch, state(torch).func_177230_c());
			assertSame(EnumFacing.EAST, state(torch).func_177229_b(BlockTorch.field_176596_a));
			check(torch, colour, on);
			Block[] diodes = {BlocksInit.mixed_repeater, BlocksInit.mixed_comparator};
			for (int d = 0; d < 2; d++) {
				BlockPos diode = new BlockPos(2 * d, 1, z);
				assertSame(diodes[d], state(diode).func_177230_c());
				assertSame(EnumFacing.EAST, state(diode).func_177229_b(BlockHorizontal.field_185512_D));
				check(diode, colour, 0);
			}

			// a torch item used on a mixed torch places nothing, though the block beside it could hold a torch
			assertEquals(EnumActionResult.FAIL, rightClick(torch, EnumFacing.UP, items[c][1], 1));
			assertEquals(1, heldCount());
			assertSame(Blocks.field_150350_a, state(torch.func_177984_a()).func_177230_c());
		}

		// a torch placed beside a line of wires powers them at once
		floor(0, 4, 3, 4);
		for (int x = 1; x <= 3; x++)
			rightClick(new BlockPos(x, 0, 4), EnumFacing.UP, ItemsInit.greenstone_dust, 1);
		rightClick(new BlockPos(0, 0, 4), EnumFacing.UP, ItemsInit.greenstone_torch, 1);
		for (int x = 1; x <= 3; x++)
			assertEquals((16 - x) << 4, tile(new BlockPos(x, 1, 4)).getPowerFromTile());
	}

	@Test
	public void itemsRefuseTheBottomFaceAndAPlayersPlaceAndActivateTheBlockClicked() {
		floor(0, 0, 3, 0);
		BlockPos stone = new BlockPos(0, 2, 0), rep = new BlockPos(2, 1, 0);
		// Stone at y 2 over the floor leaves y 1 empty, so there is room below it and only the
		// clicked face is left to make the click fail.
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		for (Item torch : new Item[] {ItemsInit.greenstone_torch, ItemsInit.bluestone_torch}) {
			assertEquals(EnumActionResult.FAIL, rightClick(stone, EnumFacing.DOWN, torch, 1));
			assertEquals(1, heldCount());
		}
		assertSame(Blocks.field_150350_a, state(stone.func_177977_b()).func_177230_c());

		// The player now stands at (1.5, 1, 0.5), inside the cell a block clicked onto (1, 0, 0)
		// would fill, so both block items must fail.
		player.func_70107_b(1.5, 1, 0.5);
		world.func_72838_d(player);
		for (Item block : new Item[] {ItemsInit.greenstone_block, ItemsInit.bluestone_block})
			assertEquals(EnumActionResult.FAIL, rightClick(new BlockPos(1, 0, 0), EnumFacing.UP, block, 1));
		assertSame(Blocks.field_150350_a, state(new BlockPos(1, 1, 0)).func_177230_c());

		// sneaking, a diode item used on the side of a mixed repeater cycles its delay and places nothing
		rightClick(rep.func_177977_b(), EnumFacing.UP, ItemsInit.greenstone_repeater, 1);
		player.func_70095_a(true);
		Item[] diodes = {ItemsInit.greenstone_repeater, ItemsInit.bluestone_repeater, ItemsInit.greenstone_comparator, ItemsInit.bluestone_comparator};
		for (int k = 0; k < 4; k++) {
			assertEquals(EnumActionResult.FAIL, rightClick(rep, EnumFacing.EAST, diodes[k], 1));
			assertEquals(1, heldCount());
			// The expected delay runs 2, 3, 4 and then (3 + 1) % 4 + 1 = 1: each click raises it
			// by one, and 4 wraps to 1.
			assertEquals((k + 1) % 4 + 1, (int) state(rep).func_177229_b(BlockMixedRepeater.DELAY));
		}
		assertSame(Blocks.field_150350_a, state(rep.func_177974_f()).func_177230_c());
	}

	private void check(BlockPos pos, int colour, int power) {
		TileEntityPower tile = tile(pos);
		// The colour is checked twice, against the tile's present value and against the three
		// start flags folded into red 1, green 2, blue 4. Bluestone's 4 therefore allows only the
		// blue flag.
		assertEquals(colour, tile.getPresentFromTile());
		assertEquals(colour, (tile.getRedPresentAtStart() ? 1 : 0) | (tile.getGreenPresentAtStart() ? 2 : 0) | (tile.getBluePresentAtStart() ? 4 : 0));
		assertEquals(power, tile.getPowerFromTile());
	}
}
