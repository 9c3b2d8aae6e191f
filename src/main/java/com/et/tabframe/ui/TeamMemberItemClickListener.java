/*
 * Opens MemberInfoActivity for the tapped member, passing its memberId.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TeamMemberItemClickListener implements AdapterView.OnItemClickListener {

	final TeamMemberActivity activity;
	
	TeamMemberItemClickListener(TeamMemberActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity,MemberInfoActivity.class);
		// The row position indexes members directly, with no header offset.
		intent.putExtra("memberId", activity.members.get(position).getMemberId());
		activity.startActivity(intent);
	}
	
}
