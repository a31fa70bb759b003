// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
