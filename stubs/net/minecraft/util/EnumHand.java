// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
