// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74768_a(String key, int value) { tags.put(key, value); }

	public void func_74777_a(String key, short value) { tags.put(key, value); }

	public void func_74778_a(String key, String value) { tags.put(key, value); }

	public int func_74762_e(String key) { Object v = tags.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }

	public short func_74765_d(String key) { Object v = tags.get(key); return v instanceof Number ? ((Number) v).shortValue() : 0; }

	public String func_74779_i(String key) { Object v = tags.get(key); return v instanceof String ? (String) v : ""; }

	/**
	 * Prints Java's map text with '=', not the game's NBT text with ':' and typed numbers.
	 */
	@Override
	public String toString() { return tags.toString(); }
}
