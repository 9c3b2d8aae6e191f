/*
 * Click handler that toggles the position's collected state and then reloads the detail, with no
 * state check first.
 */
package com.et.tabframe.fragment;

import android.view.View;

class PositionClickListener implements View.OnClickListener {

	final PositionDetailAltFragment fragment;

	PositionClickListener(PositionDetailAltFragment hetMyComposite) {
		this.fragment = hetMyComposite;
	}

	@Override
	public void onClick(View v) {
		fragment.toggleCollect();
		fragment.loadDetail();
	}
}
