// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75099_e = true;
}
