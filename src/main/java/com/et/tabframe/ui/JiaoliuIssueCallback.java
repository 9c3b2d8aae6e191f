/*
 * Opens the issue screen from the forum activity whenever the attached action reports a result,
 * ignoring the result's value.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class JiaoliuIssueCallback extends ActionCallback<Object> {
	final JiaoliuActivity activity;

	JiaoliuIssueCallback(JiaoliuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		Intent intent = new Intent(activity, IssueActivity.class);
		activity.startActivity(intent);
	}
}
