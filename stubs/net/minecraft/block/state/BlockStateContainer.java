// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Every combination of the block's property values, built once, so that states compare with ==. */
public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties = new ArrayList<>();
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final List<IBlockState> validStates = new ArrayList<>();

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		// Keeps the properties in the order given, whereas Minecraft sorts them by name; the first
		// state, with every first value, is the same either way.
		Collections.addAll(this.properties, properties);
		build(0, new LinkedHashMap<>());
	}

	private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
		if (index == properties.size()) {
			StateImplementation state = new StateImplementation(new LinkedHashMap<>(values));
			states.put(state.values, state);
			validStates.add(state);
			return;
		}
		IProperty<?> property = properties.get(index);
		for (Comparable<?> value : property.func_177700_c()) {
			values.put(property, value);
			build(index + 1, values);
		}
		values.remove(property);
	}

	public IBlockState func_177621_b() { return validStates.get(0); }

	private class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = Collections.unmodifiableMap(values); }

		public Block func_177230_c() { return block; }

		public Map<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return (T) values.get(property);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			Map<IProperty<?>, Comparable<?>> key = new LinkedHashMap<>(values);
			key.put(property, value);
			return states.get(key);
		}

		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			List<T> allowed = new ArrayList<>(property.func_177700_c());
			return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
		}

		/**
		 * Prints the block and a value map, not Minecraft's registry name with bracketed
		 * property=value pairs.
		 */
		@Override
		public String toString() { return block + "" + values; }
	}
}
