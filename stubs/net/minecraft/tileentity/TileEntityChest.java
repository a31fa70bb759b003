// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityLockable {
	public TileEntityChest() { super(27); }
}
