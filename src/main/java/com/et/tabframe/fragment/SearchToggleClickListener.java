/*
 * Toggles the guide view: showing it hides the placeholder and image list panels, unchecks the
 * anonymous box and hides the soft keyboard, while hiding it changes nothing else.
 */
package com.et.tabframe.fragment;

import android.view.View;

class SearchToggleClickListener implements View.OnClickListener {

	final PostPublishFragment owner;

	SearchToggleClickListener(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		if (owner.guideView.getVisibility() == View.GONE) {
			owner.guideView.setVisibility(View.VISIBLE);
			owner.placeholderView.setVisibility(View.GONE);
			owner.imageListPanel.setVisibility(View.GONE);
			owner.anonymousBox.setChecked(false);
			owner.inputMethodManager.hideSoftInputFromWindow(
					owner.contentEdit.getWindowToken(), 0);
		} else {
			owner.guideView.setVisibility(View.GONE);
		}
	}
}
