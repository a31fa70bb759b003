// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
