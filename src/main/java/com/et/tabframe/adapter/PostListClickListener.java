/*
 * Click listener for a message row's picture container; it keeps the adapter, and its handler
 * takes no action.
 */
package com.et.tabframe.adapter;

import android.view.View;

class PostListClickListener implements View.OnClickListener {
	final PostAdapter adapter;

	PostListClickListener(PostAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
	}

}
