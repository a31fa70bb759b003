// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.util;

public class ResourceLocation {
	protected final String domain, path;

	/**
	 * Keeps case as given, unlike Minecraft, which lowercases domain and path.
	 */
	public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }

	public ResourceLocation(String name) {
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	public String func_110624_b() { return domain; }
	public String func_110623_a() { return path; }

	@Override
	public String toString() { return domain + ":" + path; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }
}
