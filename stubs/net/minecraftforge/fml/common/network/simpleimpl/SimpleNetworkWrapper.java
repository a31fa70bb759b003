// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private static final class Registration {
		final IMessageHandler<?, ?> handler;
		final Class<?> type;
		final int discriminator;
		final Side side;

		Registration(IMessageHandler<?, ?> handler, Class<?> type, int discriminator, Side side) {
			this.handler = handler;
			this.type = type;
			this.discriminator = discriminator;
			this.side = side;
		}
	}

	private final String name;
	private final Map<Integer, Registration> messages = new LinkedHashMap<Integer, Registration>();

	public SimpleNetworkWrapper(String channelName) {
		this.name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<REQ, REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		messages.put(discriminator, new Registration(messageHandler, requestMessageType, discriminator, side));
	}

	// Host part: the channel name.
	public String getName() {
		return name;
	}

	// Host part: the message class registered under a discriminator, or null.
	public Class<?> getMessageType(int discriminator) {
		Registration r = messages.get(discriminator);
		return r == null ? null : r.type;
	}

	// Host part: the discriminator of a message class, or -1.
	public int getDiscriminator(Class<?> type) {
		Registration r = find(type);
		return r == null ? -1 : r.discriminator;
	}

	// Host part: the handler of a message class, or null.
	public IMessageHandler<?, ?> getHandler(Class<?> type) {
		Registration r = find(type);
		return r == null ? null : r.handler;
	}

	// Host part: the side that receives a message class, or null.
	public Side getSide(Class<?> type) {
		Registration r = find(type);
		return r == null ? null : r.side;
	}

	private Registration find(Class<?> type) {
		for (Registration r : messages.values()) {
			if (r.type == type) {
				return r;
			}
		}
		return null;
	}
}
