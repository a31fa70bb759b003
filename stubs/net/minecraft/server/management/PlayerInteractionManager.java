// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

/** The host's part of a player's clicks: right-click and break a block with the main-hand stack. */
public class PlayerInteractionManager {
	public static EnumActionResult rightClickBlock(EntityPlayer player, World world, BlockPos pos, EnumFacing face) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos, face))) return EnumActionResult.PASS;
		IBlockState state = world.func_180495_p(pos);
		// Only sneaking is checked; Forge still lets a sneaking player use the block when both
		// held stacks are empty or bypass sneaking.
		if (!player.func_70093_af() && state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F))
			return EnumActionResult.SUCCESS;
		ItemStack stack = player.func_184614_ca();
		if (stack.func_190926_b()) return EnumActionResult.PASS;
		world.capturedBlockSnapshots.clear();
		world.captureBlockSnapshots = true;
		EnumActionResult result = stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
		world.captureBlockSnapshots = false;
		List<BlockPos> placed = new ArrayList<>(world.capturedBlockSnapshots);
		world.capturedBlockSnapshots.clear();
		if (result != EnumActionResult.SUCCESS) return result;
		// The events' outcome is ignored here; Forge posts one multi-place event when several
		// blocks were set and reverts the placement when the event is canceled.
		for (BlockPos p : placed)
			MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world.func_180495_p(p), player, p));
		for (BlockPos p : placed) {
			IBlockState placedState = world.func_180495_p(p);
			if (!placedState.func_177230_c().hasTileEntity(placedState)) placedState.func_177230_c().func_176213_c(world, p, placedState);
			world.func_175685_c(p, placedState.func_177230_c(), true);
		}
		return result;
	}

	public static boolean breakBlock(EntityPlayer player, World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		TileEntity tile = world.func_175625_s(pos);
		if (!state.func_177230_c().removedByPlayer(state, world, pos, player, true)) return false;
		state.func_177230_c().func_176206_d(world, pos, state);
		state.func_177230_c().func_180657_a(world, player, pos, state, tile, player.func_184614_ca());
		return true;
	}
}
