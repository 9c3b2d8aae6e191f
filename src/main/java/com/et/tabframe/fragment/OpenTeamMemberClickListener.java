/*
 * Opens TeamMemberActivity through the owning fragment's openActivity helper on each click of its
 * view.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.TeamMemberActivity;

class OpenTeamMemberClickListener implements View.OnClickListener{
	final HomeFragment owner;
	
	OpenTeamMemberClickListener(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.openActivity(TeamMemberActivity.class);
		
	}

}
