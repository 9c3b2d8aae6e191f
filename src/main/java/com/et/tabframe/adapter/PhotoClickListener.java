/*
 * Opens EXChaKanDaTuActivity from a photo in an ArticleAdapter row. It sends the post as the bean
 * extra and the photo's index, read back from the integer tag that bindItem set, as id. A tag that
 * is not an integer string makes parseInt throw.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class PhotoClickListener implements View.OnClickListener {
    final ArticleAdapter owner;
	
	private final ForumPost bean;

    PhotoClickListener(ArticleAdapter adapter, ForumPost post) {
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
