/*
 * Click handler that starts UserFeedBackActivity as a new screen, using the held AboutActivity as
 * both the intent's context and the launcher.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

/** 关于页的反馈入口，打开用户反馈 */
class ContactClickListener implements View.OnClickListener {

	final AboutActivity activity;

	ContactClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, UserFeedBackActivity.class));
	}
}
