/*
 * Action callback for the main menu that accepts a result and does nothing with it.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class MainMenuNoopCallback extends ActionCallback<Object> {
	final MainMenuActivity activity;

	MainMenuNoopCallback(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {

	}

}
