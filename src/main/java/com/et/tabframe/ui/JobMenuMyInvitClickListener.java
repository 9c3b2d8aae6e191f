/*
 * Menu entry in the job screen's popup: a click opens MyInvitActivity, then dismisses the popup
 * passed in at construction.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class JobMenuMyInvitClickListener implements View.OnClickListener {
	final JobActivity activity;

	JobMenuMyInvitClickListener(JobActivity activity, PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}
	private final PopupWindow popupWindow;

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MyInvitActivity.class));
		popupWindow.dismiss();
	}
}
