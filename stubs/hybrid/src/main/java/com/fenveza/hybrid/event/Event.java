package com.fenveza.hybrid.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one callback, in the order they registered.
 */
public class Event<T> {

	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	public List<T> getListeners() {
		return listeners;
	}
}
