// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public World field_71441_e;
	public GuiScreen field_147125_j;
	public GameSettings field_71474_y = new GameSettings();
	public RayTraceResult field_71476_x;
	private final BlockColors blockColors = new BlockColors();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** addScheduledTask: the stand-in's client has one thread, so the task runs at once. */
	public void func_152344_a(Runnable task) {
		task.run();
	}

	public BlockColors func_184125_al() {
		return blockColors;
	}
}
