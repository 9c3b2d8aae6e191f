/*
 * Opens the invitation detail screen for a tapped row of MyInvitActivity's list. The row's
 * position id, company id and invitation id are passed as intent extras.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InvitItemClickListener implements AdapterView.OnItemClickListener {

	final MyInvitActivity activity;

	InvitItemClickListener(MyInvitActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
        // Unlike the attention and collect lists, this list passes all ids on the intent and
        // writes nothing to shared preferences.
        Intent intent = new Intent();
        intent.setClass(activity, InvitDetailsActivity.class);
        // position - 1 skips the one row that sits before the items, so position 1 reads
        // items.get(0).
        intent.putExtra("positionId", activity.items.get(position - 1).getPositionId());
        intent.putExtra("companyId", activity.items.get(position - 1).getCompanyId());
        intent.putExtra("invitId", activity.items.get(position - 1).getInvitId());
		activity.startActivity(intent);

	}
	
}
