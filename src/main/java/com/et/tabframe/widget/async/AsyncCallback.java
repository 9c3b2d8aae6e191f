package com.et.tabframe.widget.async;

// Receives the result of AsyncHelper.runAsync on the main thread.
public abstract class AsyncCallback<T> {
	public abstract void onResult(T result);
}
