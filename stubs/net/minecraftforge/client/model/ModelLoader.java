// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<Item, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		MODELS.put(item, model);
	}

	// Host part: the model recorded for an item, or null.
	public static ModelResourceLocation getModel(Item item) {
		return MODELS.get(item);
	}

	// Host part: forget every model.
	public static void reset() {
		MODELS.clear();
	}
}
