/*
 * Sends a praise request for one post in an ArticleAdapter row, using a URL built from
 * App.categoryId and the post's id. The reply goes to a PraiseCallback that holds the same holder
 * and post, so the callback updates the row that was tapped.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;

class PraiseClickListener implements View.OnClickListener {
    final ArticleAdapter owner;
	private final ForumPost bean;
	private final ArticleViewHolder holder;

    PraiseClickListener(ArticleAdapter adapter, ForumPost post, ArticleViewHolder holdr) {
        this.owner = adapter;
        bean = post;
        holder = holdr;
    }
	
	public void onClick(View v) {
		String url = ApiRequestBuilder.buildPostPraise(App.categoryId,bean.getId());
		((App) App.getInstance()).getApiClient().request(url,
				new PraiseCallback(this, holder,bean));
	}
}
