// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing implements IStringSerializable {
	DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
	UP(0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(5, 1, "west", Axis.X, -1, 0, 0),
	EAST(4, 3, "east", Axis.X, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int opposite, horizontalIndex, dx, dy, dz;
	private final String name;
	private final Axis axis;

	EnumFacing(int opposite, int horizontalIndex, String name, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.name = name; this.axis = axis;
		this.dx = dx; this.dy = dy; this.dz = dz;
	}

	public int func_176745_a() { return ordinal(); }
	public int func_176736_b() { return horizontalIndex; }
	public EnumFacing func_176734_d() { return values()[opposite]; }
	public Axis func_176740_k() { return axis; }
	public int func_82601_c() { return dx; }
	public int func_96559_d() { return dy; }
	public int func_82599_e() { return dz; }
	public String func_176610_l() { return name; }

	public EnumFacing func_176746_e() {
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return HORIZONTALS[(horizontalIndex + 1) % 4];
	}

	public EnumFacing func_176735_f() {
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
		return HORIZONTALS[(horizontalIndex + 3) % 4];
	}

	public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

	public static EnumFacing func_176731_b(int index) { return HORIZONTALS[Math.abs(index % 4)]; }

	/** The facing that points back at the one who placed a block (from its yaw here). */
	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) { return placer.func_174811_aO().func_176734_d(); }

	@Override
	public String toString() { return name; }

	public static enum Axis {
		X, Y, Z;

		public boolean func_176722_c() { return this != Y; }
	}
}
