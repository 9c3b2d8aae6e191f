/*
 * Shows the job screen's popup menu anchored below whichever view was clicked; each menu entry
 * dismisses it after its action.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.PopupWindow;

class JobPopupShowListener implements View.OnClickListener {
	final JobActivity activity;

	JobPopupShowListener(JobActivity activity, PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}
	private final PopupWindow popupWindow;

	@Override
	public void onClick(View v) {
		popupWindow.showAsDropDown(v);
	}
}
