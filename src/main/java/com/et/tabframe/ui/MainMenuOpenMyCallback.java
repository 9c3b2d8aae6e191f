/*
 * Opens the personal screen, MyActivity, from the main menu whenever the attached action reports a
 * result, ignoring its value.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class MainMenuOpenMyCallback extends ActionCallback<Object> {
	final MainMenuActivity activity;

	MainMenuOpenMyCallback(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object value) {
		Intent intent = new Intent(activity, MyActivity.class);
		activity.startActivity(intent);
	}
}
