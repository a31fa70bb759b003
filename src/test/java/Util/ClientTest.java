/*
 * Checks the client-side look of powered blocks: the debug overlay text for the block the player
 * aims at, and the tint colours the renderer gets for each colour and level. Both helpers work
 * through the Minecraft singleton, either setting its aimed-at target or asking its block colours.
 */
package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Blocks.BlockMixedCompressedPower;
import Blocks.BlocksInit;

import Items.ItemsInit;

import Main.ModTest;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class ClientTest extends ModTest {

	/**
	 * Aims the player at pos, posts a text overlay event on the Forge bus and returns the lines
	 * that handlers added to its right side.
	 */
	private ArrayList<String> overlay(BlockPos pos) {
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(pos);
		RenderGameOverlayEvent.Text event = new RenderGameOverlayEvent.Text(new ArrayList<String>(), new ArrayList<String>());
		MinecraftForge.EVENT_BUS.post(event);
		return event.getRight();
	}

	@Test
	public void debugOverlayShowsPowerOfLookedAtTorchOrMulticolorBlock() {
		floor(0, 0, 0, 0);
		rightClick(new BlockPos(0, 0, 0), EnumFacing.UP, ItemsInit.greenstone_torch, 1);
		BlockPos multicolor = new BlockPos(3, 1, 0);
		world.func_175656_a(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		world.func_175656_a(multicolor.func_177974_f(), BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true));

		// With this flag set, the overlay gains one line per colour; with it cleared, no line is
		// added.
		Minecraft.func_71410_x().field_71474_y.field_74330_P = true;
		// The torch reports -1 for the colours it lacks. The multicolor block reports 0 for them
		// and green 15, taken from the green mixstone block set beside it.
		assertEquals(Arrays.asList("power_red: -1", "power_green: 15", "power_blue: -1"), overlay(new BlockPos(0, 1, 0)));
		assertEquals(Arrays.asList("power_red: 0", "power_green: 15", "power_blue: 0"), overlay(multicolor));
		Minecraft.func_71410_x().field_71474_y.field_74330_P = false;
		assertEquals(0, overlay(multicolor).size());
	}

	/** Places state at pos (setting its tile's power when power is not -1) and answers its tint as rendered. */
	private int tint(BlockPos pos, IBlockState state, int power) {
		world.func_175656_a(pos, state);
		if (power != -1) tile(pos).setPower(power);
		IBlockState actual = state.func_177230_c().func_176221_a(state, world, pos);
		return Minecraft.func_71410_x().func_184125_al().func_186724_a(actual, world, pos);
	}

	@Test
	public void tintsFollowChannelsAndLevels() {
		// Expected tints: a channel at level 15 shows as 0xFD, a channel marked in the top nibble
		// but at level 0 shows as 0x4C, and an unmarked channel shows as 0. So 0x300F gives
		// 0xFFFD0000 and 0x5F00 gives 0xFF4C00FD.
		assertEquals(0xFFFD0000, tint(new BlockPos(0, 1, 0), BlocksInit.mixed_torch.func_176223_P(), 0x300F));
		assertEquals(0xFF4C004C, tint(new BlockPos(3, 1, 0), BlocksInit.mixed_torch.func_176223_P(), 0x5000));
		assertEquals(0xFF4CFD00, tint(new BlockPos(6, 1, 0), BlocksInit.mixed_repeater.func_176223_P(), 0x30F0));
		assertEquals(0xFF4C00FD, tint(new BlockPos(9, 1, 0), BlocksInit.mixed_comparator.func_176223_P(), 0x5F00));
		// where its tile entity is not there (yet, or any more) the renderer still gets a state
		for (Block block : new Block[] {BlocksInit.mixed_torch, BlocksInit.mixed_repeater, BlocksInit.mixed_comparator})
			assertSame(block.func_176223_P(), block.func_176221_a(block.func_176223_P(), world, new BlockPos(0, 9, 0)));
		IBlockState mixstone = BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true);
		assertEquals(0xFF14D2D2, tint(new BlockPos(12, 1, 0), mixstone.func_177226_a(BlockMixedCompressedPower.BLUESTONE, true), -1));
		world.func_175656_a(new BlockPos(16, 1, 0), mixstone);
		assertEquals(0xFF7FFF4C, tint(new BlockPos(15, 1, 0), BlocksInit.multicolorBlock.func_176223_P(), -1));
	}
}
