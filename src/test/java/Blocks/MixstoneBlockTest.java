/*
 * Tests the greenstone and bluestone blocks, built through ModTest helpers. Placed from their
 * items, they become mixstone blocks whose weak power toward north packs red in bits 0-3, green in
 * bits 4-7 and blue in bits 8-11, and is negative when red is absent. Each missing channel is
 * added with five dust, any extra is left in hand, and breaking drops the block item plus the
 * added dust.
 */
package Blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Items.ItemsInit;

import Main.ModTest;

import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MixstoneBlockTest extends ModTest {

	private int weakPower(BlockPos pos) {
		return state(pos).func_185911_a(world, pos, EnumFacing.NORTH);
	}

	@Test
	public void placedPowersItsChannelsTakesFiveDustAndDropsThem() {
		floor(0, 0, 0, 0);
		floor(2, 0, 2, 0);
		BlockPos green = new BlockPos(0, 1, 0), blue = new BlockPos(2, 1, 0);
		rightClick(new BlockPos(0, 0, 0), EnumFacing.UP, ItemsInit.greenstone_block, 1);
		assertEquals(0, heldCount());
		rightClick(new BlockPos(2, 0, 0), EnumFacing.UP, ItemsInit.bluestone_block, 1);
		assertSame(BlocksInit.mixstone_block_green, state(green).func_177230_c());
		assertSame(BlocksInit.mixstone_block_blue, state(blue).func_177230_c());
		assertEquals(0xfffff0f0, weakPower(green)); // no red: negative
		// The blue block gives blue only, with bits 12 and up set because red is absent.
		assertEquals(0xffffff00, weakPower(blue));

		// clicked on a side with nothing under the place beside it, so no dust is put down as wire
		rightClick(green, EnumFacing.NORTH, ItemsInit.bluestone_dust, 4);
		// Four bluestone are too few and none are used. The green block already has green, so no
		// greenstone dust is used.
		assertEquals(4, heldCount());
		rightClick(green, EnumFacing.NORTH, ItemsInit.greenstone_dust, 5);
		assertEquals(5, heldCount());
		assertEquals(0xfffff0f0, weakPower(green));
		rightClick(green, EnumFacing.NORTH, ItemsInit.bluestone_dust, 5);
		assertEquals(0, heldCount());
		assertEquals(0xfffffff0, weakPower(green));
		rightClick(green, EnumFacing.NORTH, Items.field_151137_ax, 7);
		assertEquals(2, heldCount());
		// Seven redstone leave two after five are used, and with red present the value becomes the
		// plain positive 0xfff.
		assertEquals(0xfff, weakPower(green));

		assertEquals(Arrays.asList(new ItemStack(ItemsInit.greenstone_block, 1), new ItemStack(ItemsInit.bluestone_dust, 5),
				new ItemStack(Items.field_151137_ax, 5)).toString(), breakBlock(green).toString());
		assertEquals(Arrays.asList(new ItemStack(ItemsInit.bluestone_block, 1)).toString(), breakBlock(blue).toString());
	}
}
