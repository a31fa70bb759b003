// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.network;

/** The connection; no network is rebuilt. */
public class NetworkManager {
}
