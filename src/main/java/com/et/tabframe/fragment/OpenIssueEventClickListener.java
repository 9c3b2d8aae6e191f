/*
 * Opens IssueEventActivity through the owning fragment's openActivity helper on each click of its
 * view.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.IssueEventActivity;

class OpenIssueEventClickListener implements View.OnClickListener{
	final HomeFragment owner;
	
	OpenIssueEventClickListener(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.openActivity(IssueEventActivity.class);
		
	}
	

}
