/*
 * Whatever result arrives, opens MyJianliActivity from the main-menu activity and ignores the
 * result value.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class OpenResumeCallback extends ActionCallback<Object> {
	final NewMainMenuActivity activity;

	OpenResumeCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		// A plain explicit intent; nothing from the result is passed along.
		Intent intent = new Intent(activity,MyJianliActivity.class);
		activity.startActivity(intent);
	}

}
