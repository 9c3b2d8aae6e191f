/*
 * Handles a tap on the like row of an ArticleListAdapter card. It first makes the row unclickable,
 * then builds a praise URL from App.categoryId and the id of the post at the captured position. It
 * sends the request through the app's API client with a LikeCallback that holds the holder and the
 * post. The id is read from the adapter's current items, not from the captured bean.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;

class LikeClickListener implements View.OnClickListener {
    final ArticleListAdapter owner;
	private final ArticleCardHolder holder;
	private final int position;
	private final ForumPost bean;

    LikeClickListener(ArticleListAdapter adapter, ArticleCardHolder holdr, int pos, ForumPost post) {
        this.owner = adapter;
        holder = holdr;
        position = pos;
        bean = post;
    }

	
	public void onClick(View v) {
		// likeRow stops taking clicks before the request is sent.
		holder.likeRow.setClickable(false);
		String url = ApiRequestBuilder.buildPostPraise(App.categoryId,owner.items.get(position).getId());
		((App) App.getInstance()).getApiClient().request(url,
				new LikeCallback(this, holder,bean));
	}
}
