/*
 * On any result, starts MyJianliActivity from the main-menu activity; the result object is
 * ignored.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class OpenResumeAltCallback extends ActionCallback<Object> {
	final NewMainMenuActivity activity;

	OpenResumeAltCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		// Explicit intent with no extras, so the opened screen gets no data from here.
		Intent intent = new Intent(activity,MyJianliActivity.class);
		activity.startActivity(intent);
	}

}
