// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirrors the facing: a facing on the mirrored axis turns round. */
	public Rotation func_185800_a(EnumFacing facing) {
		EnumFacing.Axis axis = facing.func_176740_k();
		boolean flip = (this == LEFT_RIGHT && axis == EnumFacing.Axis.Z) || (this == FRONT_BACK && axis == EnumFacing.Axis.X);
		return flip ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
