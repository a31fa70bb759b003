// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.event.world;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries a block event's position and state; unlike Forge, the world is dropped, as are
 * NeighborNotifyEvent's notified sides and redstone flag.
 */
public class BlockEvent extends Event {
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.pos = pos;
		this.state = state;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	@Cancelable
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;

		public PlaceEvent(IBlockState placedBlock, EntityPlayer player, BlockPos pos) {
			super(player.field_70170_p, pos, placedBlock);
			this.player = player;
		}

		public IBlockState getPlacedBlock() {
			return getState();
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}

	@Cancelable
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides, boolean forceRedstoneUpdate) {
			super(world, pos, state);
		}
	}
}
