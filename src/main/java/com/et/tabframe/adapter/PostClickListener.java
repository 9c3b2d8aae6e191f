/*
 * Opens the picture viewer for a post when its thumbnail strip is tapped. The post's picture list
 * is copied into a new ForumPost, which is sent under the bean extra with no picture index.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.bean.MessageBean2;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class PostClickListener implements View.OnClickListener {

	/**
	 * Supplies the adapter's context, which is used both to build and to start the Intent.
	 */
	final PostListAdapter owner;
	private final MessageBean2 post;

	PostClickListener(PostListAdapter owner, MessageBean2 forumpost) {
		this.owner = owner;
		this.post = forumpost;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.context, EXChaKanDaTuActivity.class);

		ForumPost forumPost = new ForumPost();
		forumPost.setPic(this.post.getPics());

		intent.putExtra("bean", forumPost);
		owner.context.startActivity(intent);

	}
}
