/*
 * Click handler that asks the post-publishing fragment's openActivity to start IssueEventActivity,
 * giving only the activity class.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.IssueEventActivity;

class IssueEventClickListener implements  View.OnClickListener{

	final PostPublishFragment owner;

	IssueEventClickListener(PostPublishFragment fragment) {
		super();
		owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.openActivity(IssueEventActivity.class);
	}
}
