// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

// Host example: loads a mod on the client, lists what it registered and generates one overworld chunk of stone.
public class Main {
	/**
	 * Unlike the game's client launcher, which parses options and starts the game, this main loads
	 * the mod class named by the first argument, prints what it registered, and counts the blocks
	 * that generation put into a stone-filled chunk.
	 */
	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName(args.length > 0 ? args[0] : "Main.ExtendedRedstonePower");
		Loader.load(modClass, Side.CLIENT);

		for (Block block : GameRegistry.findRegistry(Block.class).getValues()) {
			System.out.println("block " + block.getRegistryName());
		}
		for (Item item : GameRegistry.findRegistry(Item.class).getValues()) {
			System.out.println("item  " + item.getRegistryName() + "  model " + ModelLoader.getModel(item));
		}

		String modid = modClass.getAnnotation(Mod.class).modid();
		System.out.println("tile entities " + GameRegistry.getTileEntities());
		SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannel(modid);
		System.out.println("channel " + channel.getName() + ", message 0: " + channel.getMessageType(0).getName());

		World world = new World(1234L);
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 1; y < 64; y++) {
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 2);
				}
			}
		}
		GameRegistry.generateWorld(0, 0, world, null, null);
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 1; y < 64; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					Block block = world.func_180495_p(pos).func_177230_c();
					if (block != Blocks.field_150348_b) {
						String name = String.valueOf(block.getRegistryName());
						Integer n = counts.get(name);
						counts.put(name, n == null ? 1 : n + 1);
					}
				}
			}
		}
		System.out.println("chunk 0,0 after generation: " + counts);

	}
}
