/*
 * Keeps one listener per event name in a map behind a lazily created shared instance; register and
 * unregister edit the map, and send passes the event name itself to the listener found for it.
 */
package com.zaltatra.commonlib.util.event;

import java.util.HashMap;
import java.util.Map;

import com.zaltatra.commonlib.util.listener.ResultListener;

/** Named in-app events: one listener per name, called when the event is sent. */
public class EventDispatcher {

	private static EventDispatcher instance;

	private final Map<String, ResultListener> listeners = new HashMap<String, ResultListener>();

	/**
	 * Synchronized so two threads cannot both see null and create two instances.
	 */
	public static synchronized EventDispatcher getInstance() {
		if (instance == null) {
			instance = new EventDispatcher();
		}
		return instance;
	}

	public synchronized void register(String event, ResultListener listener) {
		// put replaces any listener already registered under the same name.
		listeners.put(event, listener);
	}

	public synchronized void unregister(String event) {
		listeners.remove(event);
	}

	/**
	 * An unregistered name is ignored; the lookup holds the lock, but the listener runs after it
	 * is released.
	 */
	public void send(String event) {
		ResultListener listener;
		synchronized (this) {
			listener = listeners.get(event);
		}
		if (listener != null) {
			listener.accept(event);
		}
	}
}
