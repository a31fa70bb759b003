// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries the player, block position and face of an interaction; unlike Forge, which keeps the
 * hand, the hand argument is dropped.
 */
public class PlayerInteractEvent extends Event {
	private final EntityPlayer player;
	private final BlockPos pos;
	private final EnumFacing face;

	protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
		this.player = player;
		this.pos = pos;
		this.face = face;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public BlockPos getPos() {
		return pos;
	}

	public EnumFacing getFace() {
		return face;
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
			super(player, hand, pos, face);
		}
	}
}
