// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.world;

public class WorldProvider {
	private int dimension;

	public int getDimension() { return dimension; }

	public void setDimension(int dimension) { this.dimension = dimension; }
}
