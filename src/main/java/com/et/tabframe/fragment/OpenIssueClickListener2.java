/*
 * Click handler that starts IssueActivity with a plain explicit intent built from the hosting
 * activity, carrying no extras and going directly through the fragment's startActivity.
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.IssueActivity;

class OpenIssueClickListener2 implements View.OnClickListener {

	final PostPublishFragment owner;
	OpenIssueClickListener2(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.getActivity(), IssueActivity.class);
		owner.startActivity(intent);
	}
}
