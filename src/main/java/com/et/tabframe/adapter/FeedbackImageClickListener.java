/*
 * Opens the picture viewer for a feedback topic. The topic's picture list is wrapped in a
 * ForumPost and sent as the "bean" extra.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.bean.TopicDetail;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class FeedbackImageClickListener implements View.OnClickListener {
	final FeedbackAdapter adapter;
	private final TopicDetail feedbackBean;

	FeedbackImageClickListener(FeedbackAdapter adapter,
			TopicDetail feedbackBean) {
		this.adapter = adapter;
		this.feedbackBean = feedbackBean;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, EXChaKanDaTuActivity.class);

		ForumPost post = new ForumPost();

		post.setPic(feedbackBean.getPic());

		intent.putExtra("bean", post);
		// The tag holds the Integer index FeedbackAdapter set; toString and parseInt turn it back
		// into an int for the "id" extra.
		intent.putExtra("id", Integer.parseInt(view.getTag().toString()));

		adapter.context.startActivity(intent);

	}

}
