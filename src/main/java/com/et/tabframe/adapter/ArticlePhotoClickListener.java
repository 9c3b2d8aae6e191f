/*
 * Opens EXChaKanDaTuActivity for a tapped photo in an ArticleListAdapter card. It passes the post
 * as the bean extra and the photo's index, parsed from the view tag set during binding, as id. The
 * tag must hold an integer string, or parseInt throws.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class ArticlePhotoClickListener implements View.OnClickListener {
    final ArticleListAdapter owner;
	private final ForumPost bean;

    ArticlePhotoClickListener(ArticleListAdapter adapter, ForumPost post) {
        this.owner = adapter;
        bean = post;
    }

	
	public void onClick(View v) {
		int id = Integer.parseInt(v.getTag().toString());
		Intent intent = new Intent(owner.context,
				EXChaKanDaTuActivity.class);
		intent.putExtra("bean", bean);
		intent.putExtra("id", id);
		owner.context.startActivity(intent);
	}
}
