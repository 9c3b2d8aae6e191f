/*
 * Click handler that closes the activity hosting the post-publishing fragment, through the
 * fragment's getActivity().
 */
package com.et.tabframe.fragment;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {

	final PostPublishFragment owner;

	FinishClickListener2(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().finish();
	}

}
