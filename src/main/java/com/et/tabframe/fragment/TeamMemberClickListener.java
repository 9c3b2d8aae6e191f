/*
 * Click handler that asks the post-publishing fragment's openActivity to start TeamMemberActivity,
 * giving only the activity class.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.TeamMemberActivity;

class TeamMemberClickListener implements  View.OnClickListener{

	final PostPublishFragment owner;

	TeamMemberClickListener(PostPublishFragment fragment) {
		super();
		owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.openActivity(TeamMemberActivity.class);
	}
}
