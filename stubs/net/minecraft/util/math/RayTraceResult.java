// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util.math;

public class RayTraceResult {
	private final BlockPos blockPos;

	public RayTraceResult(BlockPos pos) { this.blockPos = pos; }

	public BlockPos func_178782_a() { return blockPos; }
}
