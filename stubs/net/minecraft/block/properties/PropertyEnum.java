// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	private final Collection<T> values;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass);
		this.values = values;
	}

	/**
	 * Accepts duplicate value names, unlike Minecraft, which throws.
	 */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	public Collection<T> func_177700_c() { return values; }
}
