// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/**
 * Keeps entries by registry name in insertion order; an ItemBlock also gets its block mapped in
 * Item.BLOCK_TO_ITEM, which clear undoes.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();
	private final Map<Block, Item> addedBlockItems = new LinkedHashMap<Block, Item>();

	public ForgeRegistry(Class<V> type) {
		this.type = type;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) {
			throw new IllegalStateException("Registering an entry without a registry name: " + value);
		}
		entries.put(name, value);
		if (value instanceof ItemBlock) {
			ItemBlock itemBlock = (ItemBlock) value;
			Item.BLOCK_TO_ITEM.put(itemBlock.getBlock(), itemBlock);
			addedBlockItems.put(itemBlock.getBlock(), itemBlock);
		}
	}

	@Override
	public List<V> getValues() {
		return new ArrayList<V>(entries.values());
	}

	// Host part: empty the registry and undo the Item.BLOCK_TO_ITEM entries it added.
	public void clear() {
		for (Map.Entry<Block, Item> e : addedBlockItems.entrySet()) {
			Item.BLOCK_TO_ITEM.remove(e.getKey(), e.getValue());
		}
		addedBlockItems.clear();
		entries.clear();
	}
}
