// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntityLockable {
	public TileEntityHopper() { super(5); }
}
