/*
 * Tests for the mixed wire, built through ModTest helpers. They cover placing wires with dust,
 * adding a channel to some of them, the one-level loss per block and how a missing channel blocks
 * it, and power toward the block below and the block past the end. They also cover the reset when
 * the source goes, drops on breaking, and the single dust left when support is removed. A separate
 * test checks colorMultiplier's tint values.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Items.ItemsInit;

import Main.ModTest;

import World.WorldRedstoneHandler;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MixedWireTest extends ModTest {

	@Test
	public void dustPlacesWiresThatCarryTheirChannelsOneLevelLessPerBlock() {
		floor(0, 0, 4, 0);
		BlockPos source = new BlockPos(0, 1, 0);
		// The source gives green and blue at 15.
		world.func_175656_a(source, BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true).func_177226_a(BlockMixedCompressedPower.BLUESTONE, true));
		BlockPos[] wire = new BlockPos[3];
		for (int i = 0; i < 3; i++) {
			wire[i] = new BlockPos(i + 1, 1, 0);
			// Dust used on the top of a floor block places a wire above it, taking one of the two
			// held.
			rightClick(wire[i].func_177977_b(), EnumFacing.UP, ItemsInit.greenstone_dust, 2);
			assertEquals(1, heldCount());
		}
		// blue added to the first two wires only: the third lacks it and keeps it at 0
		for (int i = 0; i < 2; i++) {
			rightClick(wire[i], EnumFacing.UP, ItemsInit.bluestone_dust, 2);
			assertEquals(1, heldCount());
		}
		assertEquals(0xFF0, tile(wire[0]).getPowerFromTile());
		assertEquals(0xEE0, tile(wire[1]).getPowerFromTile());
		// wire[2] has no blue, so that nibble is 0, while green falls 15, 14, 13 (D) along the
		// line.
		assertEquals(0x0D0, tile(wire[2]).getPowerFromTile());
		// a torch item used on the top of a wire places nothing and uses nothing
		rightClick(wire[2], EnumFacing.UP, ItemsInit.greenstone_torch, 1);
		assertEquals(1, heldCount());
		assertSame(Blocks.field_150350_a, state(wire[2].func_177984_a()).func_177230_c());

		WorldRedstoneHandler handler = new WorldRedstoneHandler(world);
		// The block under the last wire gets that wire's full level as strong power, and the block
		// past its end is indirectly powered at the same level.
		assertEquals(0x0D0, handler.getStrongPower(new BlockPos(3, 0, 0)));
		assertEquals(0x0D0, handler.isBlockIndirectlyGettingPowered(new BlockPos(4, 1, 0)));

		// Removing the source clears all three wires, through the fall-to-zero step in
		// updateState.
		world.func_175698_g(source);
		for (BlockPos pos : wire)
			assertEquals(0, tile(pos).getPowerFromTile());

		List<ItemStack> drops = breakBlock(wire[0]);
		assertEquals(2, drops.size());
		assertSame(ItemsInit.greenstone_dust, drops.get(0).func_77973_b());
		assertSame(ItemsInit.bluestone_dust, drops.get(1).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E() * drops.get(1).func_190916_E());
		assertSame(Blocks.field_150350_a, state(wire[0]).func_177230_c());

		// The entity list is cleared so that only the item from the unsupported wire is counted.
		world.field_72996_f.clear();
		world.func_175698_g(new BlockPos(3, 0, 0));
		assertSame(Blocks.field_150350_a, state(wire[2]).func_177230_c());
		assertEquals(1, world.field_72996_f.size());
		assertSame(ItemsInit.greenstone_dust, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	public void tintGivesEachPresentChannel76At0To253At15() {
		// red at 15 but absent: 0; green 15: 253; blue 0: 76
		assertEquals(0xFF00FD4C, BlockMixedWireMeta.colorMultiplier(0x0FF, 6));
		// Red 7: 76 + 7*177/15 = 158, which is 0x9E.
		assertEquals(0xFF9E0000, BlockMixedWireMeta.colorMultiplier(0x007, 1));
	}
}
