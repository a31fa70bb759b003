// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	// Host part: forget all that a previous load registered, then load the @Mod class on the given side.
	public static <T> T load(Class<T> modClass, Side loadSide) {
		if (!modClass.isAnnotationPresent(Mod.class)) {
			throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
		}
		reset();
		try {
			T mod = modClass.getDeclaredConstructor().newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				// Forge reads a Mod.Instance value as a modid and injects that mod's instance, but
				// this stub ignores the value and always injects this mod.
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(null, mod);
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					String name = loadSide == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
					field.set(null, Class.forName(name, true, modClass.getClassLoader()).getDeclaredConstructor().newInstance());
				}
			}
			// Forge fires FMLConstructionEvent before pre-init, but this stub never does.
			callHandlers(mod, new FMLPreInitializationEvent());
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(GameRegistry.findRegistry(Block.class)));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(GameRegistry.findRegistry(Item.class)));
			if (loadSide == Side.CLIENT) {
				MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			}
			callHandlers(mod, new FMLInitializationEvent());
			callHandlers(mod, new FMLPostInitializationEvent());
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void callHandlers(Object mod, Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0].isInstance(event)) {
				method.setAccessible(true);
				method.invoke(mod, event);
			}
		}
	}

	// Host part: clear the subscribers, registries, tile entities, generators, channels, models and colour handlers.
	public static void reset() {
		MinecraftForge.EVENT_BUS.reset();
		GameRegistry.reset();
		NetworkRegistry.INSTANCE.reset();
		ModelLoader.reset();
		Minecraft.func_71410_x().func_184125_al().reset();
	}
}
