// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
	private static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
	private static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
	private static final Map<Class<?>, ResourceLocation> TILE_NAMES = new HashMap<Class<?>, ResourceLocation>();
	private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_CLASSES = new HashMap<ResourceLocation, Class<? extends TileEntity>>();
	private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
		TILE_NAMES.put(tileEntityClass, key);
		TILE_CLASSES.put(key, tileEntityClass);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		GENERATORS.add(generator);
	}

	// Host part: the registry of Block or Item, else null.
	@SuppressWarnings("unchecked")
	public static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> findRegistry(Class<T> type) {
		if (type == Block.class) {
			return (IForgeRegistry<T>) (IForgeRegistry<?>) BLOCKS;
		}
		if (type == Item.class) {
			return (IForgeRegistry<T>) (IForgeRegistry<?>) ITEMS;
		}
		return null;
	}

	// Host part: the id a tile entity class was registered under, or null.
	public static ResourceLocation getTileEntityName(Class<?> tileEntityClass) {
		return TILE_NAMES.get(tileEntityClass);
	}

	// Host part: the tile entity class registered under an id ("domain:path"), or null.
	public static Class<? extends TileEntity> getTileEntityClass(String id) {
		return TILE_CLASSES.get(new ResourceLocation(id));
	}

	// Host part: the registered tile entity classes by id.
	public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
		return TILE_CLASSES;
	}

	// Host part: run every world generator on one chunk, each with a Random seeded from the world seed and chunk.
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long seed = (world.getSeed() * 31L + chunkX) * 31L + chunkZ;
		for (IWorldGenerator generator : new ArrayList<IWorldGenerator>(GENERATORS)) {
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	// Host part: forget the registries' entries, tile entities and world generators.
	public static void reset() {
		BLOCKS.clear();
		ITEMS.clear();
		TILE_NAMES.clear();
		TILE_CLASSES.clear();
		GENERATORS.clear();
	}
}
