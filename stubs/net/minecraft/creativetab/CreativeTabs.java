// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");

	private final String label;

	public CreativeTabs(String label) { this.label = label; }

	@Override
	public String toString() { return label; }
}
