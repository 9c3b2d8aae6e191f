/*
 * On tap, stores the row's major name and code in MajorActivity's static pending fields and marks
 * a result as pending before calling MajorActivity.finishAll, so the choice is in place as the
 * screens close.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.MajorActivity;

class MajorSelectListener implements View.OnClickListener {

	final MajorAdapter adapter;
	private final int position;

	MajorSelectListener(MajorAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		MajorActivity.pendingName = adapter.list.get(position).getName();
		MajorActivity.pendingCode = adapter.list.get(position).getCode();
		MajorActivity.hasPendingResult = true;
		MajorActivity.finishAll();

	}
}
