/*
 * Opens IssueFileActivity through the owning fragment's openActivity helper on each click of its
 * view.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.IssueFileActivity;

class OpenIssueFileClickListener implements View.OnClickListener{
	final HomeFragment owner;
	
	OpenIssueFileClickListener(HomeFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.openActivity(IssueFileActivity.class);
		
	}

}
