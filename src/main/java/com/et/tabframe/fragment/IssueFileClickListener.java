/*
 * Click handler that asks the post-publishing fragment's openActivity to start IssueFileActivity,
 * giving only the activity class.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.IssueFileActivity;

class IssueFileClickListener implements View.OnClickListener{

	final PostPublishFragment owner;

	IssueFileClickListener(PostPublishFragment fragment) {
		super();
		owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.openActivity(IssueFileActivity.class);
	}
}
