package com.zaltatra.commonlib.broadcast;

/** Callback of an action (request, click, dialog button, broadcast); dispatchers call onResult and onSuccess, onError and onFailure. */
public abstract class ActionCallback<T> {

	public void onStart() {
	}

	public void onResult(T t) {
	}

	public void onSuccess(T t) {
	}

	public void onError(Throwable error, String msg) {
	}

	public void onFailure(String msg) {
	}

	public void onFinish() {
	}
}
