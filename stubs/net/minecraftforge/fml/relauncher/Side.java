// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
