/*
 * Click listener for a feedback row's action button; it keeps the adapter, and its handler takes
 * no action.
 */
package com.et.tabframe.adapter;

import android.view.View;

class FeedbackButtonClickListener implements View.OnClickListener {
	final FeedbackAdapter adapter;

	FeedbackButtonClickListener(FeedbackAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
	}

}
