/*
 * Shows the reply panel and hides the bottom layout when the panel is gone; when the panel is
 * already showing, it stays visible.
 */
package com.et.tabframe.ui;

import android.view.View;

class ExTieZhixiangQingToggleClickListener implements View.OnClickListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingToggleClickListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.replyPanel.getVisibility() == View.GONE) {
			activity.replyPanel.setVisibility(View.VISIBLE);
			activity.bottomLayout.setVisibility(View.GONE);
		} else {
			activity.replyPanel.setVisibility(View.VISIBLE);
		}
	}
}
