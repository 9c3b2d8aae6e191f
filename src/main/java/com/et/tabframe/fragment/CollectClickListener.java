/*
 * Collect handler for an InvitationDetailFragment: sends the collect toggle and at once requests
 * the detail again.
 */
package com.et.tabframe.fragment;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
	final InvitationDetailFragment owner;

	CollectClickListener(InvitationDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.toggleCollect();
		owner.loadDetail();
	}
}
