// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		// Forge also rejects names starting MC| or FML; not here.
		if (channels.containsKey(name)) {
			throw new IllegalStateException("Channel " + name + " already exists");
		}
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	// Host part: the channel made under a name, or null.
	public SimpleNetworkWrapper getChannel(String name) {
		return channels.get(name);
	}

	// Host part: forget every channel.
	public void reset() {
		channels.clear();
	}
}
