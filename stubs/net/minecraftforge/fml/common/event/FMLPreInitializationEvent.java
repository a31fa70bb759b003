// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
