// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block.state;

/**
 * Minecraft's enum has more shapes.
 */
public enum BlockFaceShape { SOLID, UNDEFINED }
