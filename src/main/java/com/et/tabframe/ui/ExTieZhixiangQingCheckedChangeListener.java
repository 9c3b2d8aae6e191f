/*
 * Switches the emoji panel from a checkable button. Checking it shows the emoji panel, hides the
 * photo and hint sections, and closes the soft keyboard. Unchecking it hides the panel.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class ExTieZhixiangQingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingCheckedChangeListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.emojiPanel.setVisibility(View.VISIBLE);
			activity.photoSection.setVisibility(View.GONE);
			activity.hintSection.setVisibility(View.GONE);
			try {
				// The thread is paused for 80 ms between showing the panel and hiding the
				// keyboard.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.inputMethodManager.hideSoftInputFromWindow(
					activity.replyInput.getWindowToken(), 0);
		} else {
			activity.emojiPanel.setVisibility(View.GONE);
		}
	}
}
