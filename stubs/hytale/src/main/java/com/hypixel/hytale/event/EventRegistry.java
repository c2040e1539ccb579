package com.hypixel.hytale.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in of the game server's event bus: the host hands one instance to every plug-in and
 * dispatches each event to the listeners registered for its class.
 */
public class EventRegistry {

	private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

	public <E> void registerGlobal(Class<E> eventClass, Consumer<E> listener) {
		listeners.computeIfAbsent(eventClass, key -> new ArrayList<>()).add(event -> listener.accept(eventClass.cast(event)));
	}

	public <E> E dispatch(E event) {
		listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event));
		return event;
	}
}
