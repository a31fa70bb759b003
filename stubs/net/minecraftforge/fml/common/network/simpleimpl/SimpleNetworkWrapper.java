// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

/** Records the messages of a channel; no network is rebuilt. */
public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Integer, Class<?>> types = new HashMap<Integer, Class<?>>();
	private final Map<Class<?>, IMessageHandler<?, ?>> handlers = new HashMap<Class<?>, IMessageHandler<?, ?>>();

	public SimpleNetworkWrapper(String channelName) {
		this.name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<REQ, REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		types.put(discriminator, requestMessageType);
		handlers.put(requestMessageType, messageHandler);
	}

	// Host part: the channel name.
	public String getName() {
		return name;
	}

	// Host part: the message class registered under a discriminator, or null.
	public Class<?> getMessageType(int discriminator) {
		return types.get(discriminator);
	}

	// Host part: the handler of a message class, or null.
	public IMessageHandler<?, ?> getHandler(Class<?> type) {
		return handlers.get(type);
	}
}
