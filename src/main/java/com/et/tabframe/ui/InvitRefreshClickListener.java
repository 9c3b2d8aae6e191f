package com.et.tabframe.ui;

import android.view.View;

class InvitRefreshClickListener implements View.OnClickListener {

	final MyInvitActivity activity;

	InvitRefreshClickListener(MyInvitActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.showLoading();
		// The loading view shown here is hidden again by the list callback's onStart.
		activity.loadPage(true);
	}

}
