// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

public class SoundEvent {
	public SoundEvent(ResourceLocation name) {}
}
