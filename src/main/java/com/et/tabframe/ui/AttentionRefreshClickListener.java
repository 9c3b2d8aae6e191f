package com.et.tabframe.ui;

import android.view.View;

class AttentionRefreshClickListener implements View.OnClickListener {

	final MyAttentionActivity activity;

	AttentionRefreshClickListener(MyAttentionActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.showLoading();
		// The loading view shown here is hidden again when the list callback gets its reply.
		activity.loadPage(true);
	}

}
