/*
 * Click handler that asks the post-publishing fragment's openActivity to start MyLetterActivity,
 * giving only the activity class.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.MyLetterActivity;

class MyLetterClickListener implements View.OnClickListener {

	final PostPublishFragment owner;
	MyLetterClickListener(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.openActivity(MyLetterActivity.class);
	}
}
