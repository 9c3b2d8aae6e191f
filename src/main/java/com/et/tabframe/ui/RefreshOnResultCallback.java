/*
 * Ignores the returned Intent and asks the main-menu activity to reload user data through
 * refreshUserData whenever a result arrives.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class RefreshOnResultCallback extends ActionCallback<Intent> {
	final NewMainMenuActivity activity;

	RefreshOnResultCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Intent data) { // 获取结果
		activity.refreshUserData();
	}

}
