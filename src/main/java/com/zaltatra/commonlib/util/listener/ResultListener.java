package com.zaltatra.commonlib.util.listener;

/** Receives the events of EventDispatcher. */
public interface ResultListener {

	void accept(Object result);
}
