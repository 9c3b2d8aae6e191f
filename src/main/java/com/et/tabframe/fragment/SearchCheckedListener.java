/*
 * Checking the button shows the emoticon panel, hides the guide, placeholder and image list
 * panels, pauses 80 ms on the calling thread and then hides the soft keyboard for the content box;
 * unchecking only hides the emoticon panel.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.CompoundButton;

class SearchCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final PostPublishFragment owner;

	SearchCheckedListener(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			owner.emoticonPanel.setVisibility(View.VISIBLE);
			owner.guideView.setVisibility(View.GONE);
			owner.placeholderView.setVisibility(View.GONE);
			owner.imageListPanel.setVisibility(View.GONE);
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			owner.inputMethodManager.hideSoftInputFromWindow(
					owner.contentEdit.getWindowToken(), 0);
		} else {
			owner.emoticonPanel.setVisibility(View.GONE);
		}
	}
}
