// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private static final class Listener {
		final Object target;
		final Method method;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	// A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterTypes().length != 1
					|| !Event.class.isAssignableFrom(m.getParameterTypes()[0])
					|| Modifier.isStatic(m.getModifiers()) != isClass) {
				continue;
			}
			m.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, m));
		}
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<Listener>(listeners)) {
			// Once an event is cancelled, no later listener runs; Forge still calls listeners
			// marked to receive cancelled events.
			if (event.isCanceled()) {
				break;
			}
			if (!l.method.getParameterTypes()[0].isInstance(event) || !acceptsGeneric(l.method, event)) {
				continue;
			}
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	// A RegistryEvent.Register<T> reaches only methods declared for that T.
	private static boolean acceptsGeneric(Method m, Event event) {
		if (!(event instanceof RegistryEvent.Register)) {
			return true;
		}
		Type param = m.getGenericParameterTypes()[0];
		if (!(param instanceof ParameterizedType)) {
			return true;
		}
		Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType) {
			arg = ((ParameterizedType) arg).getRawType();
		}
		if (!(arg instanceof Class)) {
			return true;
		}
		return arg == ((RegistryEvent.Register<?>) event).getGenericType();
	}

	// Host part: forget every subscriber.
	public void reset() {
		listeners.clear();
	}
}
