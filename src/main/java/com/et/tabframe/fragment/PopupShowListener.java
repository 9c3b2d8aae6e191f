/*
 * Click handler that opens the given popup window as a drop-down anchored to whichever view was
 * clicked.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PopupShowListener implements View.OnClickListener {

	final PostPublishFragment owner;
	private final PopupWindow popup;

	PopupShowListener(PostPublishFragment fragment, PopupWindow popup) {
		owner = fragment;
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.showAsDropDown(v);
	}

}
