/*
 * Click handler that applies for the position and then reloads its detail, but only while the
 * fragment's applyState is 0.
 */
package com.et.tabframe.fragment;

import android.view.View;

class ApplyClickListener2 implements View.OnClickListener {

	final PositionDetailAltFragment fragment;

	ApplyClickListener2(PositionDetailAltFragment hetMyComposite) {
		this.fragment = hetMyComposite;
	}

	@Override
	public void onClick(View v) {
		if (fragment.applyState == 0) {
			fragment.applyPosition();
			fragment.loadDetail();
		}
	}

}
