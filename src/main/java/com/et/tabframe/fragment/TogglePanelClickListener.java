/*
 * Toggles the hint view. Showing it hides the empty and photo panels, unchecks the checkbox and
 * closes the soft keyboard; hiding it changes nothing else.
 */
package com.et.tabframe.fragment;

import android.view.View;

class TogglePanelClickListener implements View.OnClickListener {
	final HomeFragment owner;

	TogglePanelClickListener(HomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.hintView.getVisibility() == View.GONE) {
			owner.hintView.setVisibility(View.VISIBLE);
			owner.emptyPanel.setVisibility(View.GONE);
			owner.photoPanel.setVisibility(View.GONE);
			// setChecked(false) notifies any registered checked-change listener if the box was
			// checked.
			owner.checkBox.setChecked(false);
			owner.inputMethodManager.hideSoftInputFromWindow(owner.searchEdit.getWindowToken(),0);
		} else {
			owner.hintView.setVisibility(View.GONE);
		}

	}

}
