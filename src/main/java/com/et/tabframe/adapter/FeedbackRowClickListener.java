/*
 * Click listener set on a feedback row's picture container; it keeps the adapter, and its handler
 * takes no action.
 */
package com.et.tabframe.adapter;

import android.view.View;

class FeedbackRowClickListener implements View.OnClickListener {
	final FeedbackAdapter adapter;

	FeedbackRowClickListener(FeedbackAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
	}

}
