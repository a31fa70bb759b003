/*
 * Shared setup for the three loading phases, called by the main mod class. Only preInit does work:
 * it creates items before blocks, then subscribes both init classes' static handlers to the Forge
 * event bus.
 */
package Main;

import Blocks.BlocksInit;

import Items.ItemsInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	public void preInit(FMLPreInitializationEvent event) {
		ItemsInit.init();
		BlocksInit.init();
		MinecraftForge.EVENT_BUS.register(ItemsInit.class);
		MinecraftForge.EVENT_BUS.register(BlocksInit.class);
	}

	public void init(FMLInitializationEvent event) {

	}

	public void postInit(FMLPostInitializationEvent event) {

	}

}
