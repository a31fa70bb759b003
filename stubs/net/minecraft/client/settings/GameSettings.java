// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74330_P;
}
