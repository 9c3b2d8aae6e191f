/*
 * Opens the picture viewer at one chosen picture of a post. Like the strip listener, it passes the
 * pictures in a ForumPost under bean, and it also adds the tapped view's index.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.bean.MessageBean2;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class PostImageClickListener implements View.OnClickListener {

	final PostListAdapter owner;
	private final MessageBean2 post;

	PostImageClickListener(PostListAdapter owner, MessageBean2 forumpost) {
		this.owner = owner;
		this.post = forumpost;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.context, EXChaKanDaTuActivity.class);

		ForumPost forumPost = new ForumPost();
		forumPost.setPic(this.post.getPics());

		// The view's tag must be an integer index, as PostListAdapter sets it, or parseInt throws.
		intent.putExtra("id", Integer.parseInt(view.getTag().toString()));
		intent.putExtra("bean", forumPost);
		owner.context.startActivity(intent);

	}
}
