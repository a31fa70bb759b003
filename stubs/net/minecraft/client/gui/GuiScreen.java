// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.client.gui;

public class GuiScreen {
}
