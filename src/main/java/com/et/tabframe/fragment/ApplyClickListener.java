/*
 * Apply handler for an InvitationDetailFragment: only while applyStatus is 0 it sends the apply
 * request, then reloads the detail without waiting for the reply.
 */
package com.et.tabframe.fragment;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {
	final InvitationDetailFragment owner;

	ApplyClickListener(InvitationDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.applyStatus == 0) {
			owner.applyForPosition();

			owner.loadDetail();
		}
	}
}
