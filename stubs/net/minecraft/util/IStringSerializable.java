// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
