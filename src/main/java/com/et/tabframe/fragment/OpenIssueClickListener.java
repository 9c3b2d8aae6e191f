/*
 * Starts IssueActivity through the fragment's startActivity with an explicit intent and no extras,
 * on each click.
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.IssueActivity;

class OpenIssueClickListener implements View.OnClickListener{
	final HomeFragment owner;
	
	OpenIssueClickListener(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		Intent i = new Intent(owner.getActivity(), IssueActivity.class);
		owner.startActivity(i);
		
	}
	
}
