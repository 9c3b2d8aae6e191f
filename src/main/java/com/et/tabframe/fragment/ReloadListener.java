/*
 * Result listener that ignores the data it gets and makes PostPublishFragment load its posts
 * again.
 */
package com.et.tabframe.fragment;

import com.zaltatra.commonlib.util.listener.ResultListener;

class ReloadListener implements ResultListener {

	final PostPublishFragment owner;
	ReloadListener(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void accept(Object data) {
		owner.loadPosts();
	}
}
