/*
 * Keeps one dispatcher per application context and a map from action to receivers. send snapshots
 * the receivers for the intent's action under the lock and posts delivery to the main looper,
 * where each is checked again so receivers removed in the meantime are skipped. Callback
 * registrations wrap the callback in a receiver and remember the wrapper by identity, so
 * unregister(callback) can remove every wrapper.
 */
package com.zaltatra.commonlib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** In-app broadcasts: what is registered for an action gets, on the main thread, each Intent sent with it. */
public class BroadcastDispatcher {

	private static BroadcastDispatcher instance;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<String, List<BroadcastReceiver>>();
	/**
	 * Identity keys: two callbacks that are equal by equals still keep separate wrapper lists.
	 */
	private final Map<ActionCallback<Intent>, List<BroadcastReceiver>> callbackReceivers = new IdentityHashMap<ActionCallback<Intent>, List<BroadcastReceiver>>();

	private BroadcastDispatcher(Context context) {
		this.context = context;
	}

	public static synchronized BroadcastDispatcher getInstance(Context context) {
		Context app = context.getApplicationContext();
		// A caller with a different application context replaces the shared instance, dropping all
		// registrations.
		if (instance == null || instance.context != app) {
			instance = new BroadcastDispatcher(app);
		}
		return instance;
	}

	public static void send(Context context, final Intent intent) {
		final BroadcastDispatcher dispatcher = getInstance(context);
		final List<BroadcastReceiver> targets;
		synchronized (dispatcher) {
			List<BroadcastReceiver> list = dispatcher.receivers.get(intent.getAction());
			// Copied under the lock so later register or unregister calls do not alter this
			// delivery's list.
			targets = list == null ? new ArrayList<BroadcastReceiver>() : new ArrayList<BroadcastReceiver>(list);
		}
		dispatcher.handler.post(new Runnable() {
			@Override
			public void run() {
				for (BroadcastReceiver receiver : targets) {
					if (dispatcher.isRegistered(intent.getAction(), receiver)) {
						receiver.onReceive(dispatcher.context, intent);
					}
				}
			}
		});
	}

	public synchronized void register(String action, BroadcastReceiver receiver) {
		List<BroadcastReceiver> list = receivers.get(action);
		if (list == null) {
			list = new ArrayList<BroadcastReceiver>();
			receivers.put(action, list);
		}
		// Duplicates are kept: registering a receiver twice for an action delivers each intent to
		// it twice.
		list.add(receiver);
	}

	public void register(String action, final ActionCallback<Intent> callback) {
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				callback.onResult(intent);
				callback.onSuccess(intent);
			}
		};
		synchronized (this) {
			List<BroadcastReceiver> list = callbackReceivers.get(callback);
			if (list == null) {
				list = new ArrayList<BroadcastReceiver>();
				callbackReceivers.put(callback, list);
			}
			list.add(receiver);
		}
		register(action, receiver);
	}

	public synchronized void unregister(BroadcastReceiver receiver) {
		for (List<BroadcastReceiver> list : receivers.values()) {
			// Removes every copy of the receiver from every action.
			while (list.remove(receiver)) {
			}
		}
	}

	public synchronized void unregister(ActionCallback<Intent> callback) {
		List<BroadcastReceiver> list = callbackReceivers.remove(callback);
		if (list != null) {
			for (BroadcastReceiver receiver : list) {
				// Covers each action the callback was registered for, since each registration
				// added its own wrapper.
				unregister(receiver);
			}
		}
	}

	private synchronized boolean isRegistered(String action, BroadcastReceiver receiver) {
		List<BroadcastReceiver> list = receivers.get(action);
		return list != null && list.contains(receiver);
	}
}
