package com.et.tabframe.widget.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

// Runs a task off the main thread and hands its result to the callback on the main thread.
public class AsyncHelper {

	/**
	 * A task that throws is only printed; its callback is not called.
	 */
	@SuppressWarnings("unchecked")
	public static <T> void runAsync(final Callable task, final AsyncCallback<T> callback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final T result = (T) task.call();
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onResult(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
