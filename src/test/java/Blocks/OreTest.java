/*
 * Tests ore generation and the ores themselves, built through ModTest helpers. generate makes a
 * new world of a given dimension, fills chunk 0, 0 and its one-block rim with stone up to y 45,
 * and runs the registered world generators on it. count tallies an ore block in that same area
 * between two heights. The tests check ore height bands per dimension, lighting on right-click and
 * going out again, and dust drops.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Items.ItemsInit;

import Main.ModTest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class OreTest extends ModTest {

	/** Fills chunk 0, 0 and its rim with stone up to y 45 in a new world of that dimension and generates it. */
	private void generate(int dimension) {
		// A fresh world each call keeps ores from an earlier dimension out of the count.
		world = new World();
		world.field_73011_w.setDimension(dimension);
		for (int x = -1; x <= 16; x++)
			for (int y = 0; y <= 45; y++)
				for (int z = -1; z <= 16; z++)
					world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		GameRegistry.generateWorld(0, 0, world, null, null);
	}

	private int count(Block ore, int minY, int maxY) {
		int n = 0;
		for (int x = -1; x <= 16; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = -1; z <= 16; z++)
					if (state(new BlockPos(x, y, z)).func_177230_c() == ore) n++;
		return n;
	}

	@Test
	public void generatorPutsOresIntoOverworldStoneAtTheirHeights() {
		generate(0);
		assertTrue(count(BlocksInit.greenstone_ore, 20, 40) > 0);
		// Equal counts over 0-45 and over 20-40 mean no greenstone ore lies outside 20-40;
		// bluestone is held to 1-5 the same way.
		assertEquals(count(BlocksInit.greenstone_ore, 0, 45), count(BlocksInit.greenstone_ore, 20, 40));
		assertTrue(count(BlocksInit.bluestone_ore, 1, 5) > 0);
		assertEquals(count(BlocksInit.bluestone_ore, 0, 45), count(BlocksInit.bluestone_ore, 1, 5));
		for (int dimension : new int[] {-1, 1}) {
			generate(dimension);
			// The dimensions -1 and 1 get neither ore.
			assertEquals(0, count(BlocksInit.greenstone_ore, 0, 45) + count(BlocksInit.bluestone_ore, 0, 45));
		}
	}

	@Test
	public void oreLightsOnRightClickGoesOutOnItsTickAndDropsItsDust() {
		BlockPos pos = new BlockPos(0, 0, 0);
		world.func_175656_a(pos, BlocksInit.greenstone_ore.func_176223_P());
		rightClick(pos, EnumFacing.UP, ItemsInit.greenstone_dust, 1);
		assertSame(BlocksInit.lit_greenstone_ore, state(pos).func_177230_c());
		// The right-click with dust both lights the ore and puts a wire on top, using the one
		// dust.
		assertSame(BlocksInit.mixed_wire, state(pos.func_177984_a()).func_177230_c());
		assertEquals(0, heldCount());
		// Calling the lit ore's func_180645_a turns it back into plain ore.
		BlocksInit.lit_greenstone_ore.func_180645_a(world, pos, state(pos), world.field_73012_v);
		assertSame(BlocksInit.greenstone_ore, state(pos).func_177230_c());

		pos = new BlockPos(3, 0, 0);
		Set<Integer> counts = new HashSet<Integer>();
		for (int i = 0; i < 20; i++) {
			world.func_175656_a(pos, BlocksInit.greenstone_ore.func_176223_P());
			List<ItemStack> drops = breakBlock(pos);
			assertEquals(1, drops.size());
			assertSame(ItemsInit.greenstone_dust, drops.get(0).func_77973_b());
			counts.add(drops.get(0).func_190916_E());
		}
		// Over 20 breaks, the greenstone drop counts seen must be exactly 4 and 5.
		assertEquals(new HashSet<Integer>(Arrays.asList(4, 5)), counts);
		world.func_175656_a(pos, BlocksInit.bluestone_ore.func_176223_P());
		assertSame(ItemsInit.bluestone_dust, breakBlock(pos).get(0).func_77973_b());
	}
}
