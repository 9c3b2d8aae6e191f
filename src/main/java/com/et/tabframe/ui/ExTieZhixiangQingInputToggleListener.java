/*
 * Toggles the photo section below the reply input. Showing it hides the hint section, unchecks
 * anonymousCheck and closes the soft keyboard. A second click hides the section again.
 */
package com.et.tabframe.ui;

import android.view.View;

class ExTieZhixiangQingInputToggleListener implements View.OnClickListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingInputToggleListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.photoSection.getVisibility() == View.GONE) {
			activity.photoSection.setVisibility(View.VISIBLE);
			activity.hintSection.setVisibility(View.GONE);
			activity.anonymousCheck.setChecked(false);
			activity.inputMethodManager.hideSoftInputFromWindow(
					activity.replyInput.getWindowToken(), 0);
		} else {
			activity.photoSection.setVisibility(View.GONE);
		}
	}
}
