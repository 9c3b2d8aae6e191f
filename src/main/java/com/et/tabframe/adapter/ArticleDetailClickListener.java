/*
 * On tap, makes the barBack view of the hosting MainActivity1 visible and records the post's id in
 * the static MainActivity1.categoryType; the adapter's context must be a MainActivity1 or the cast
 * throws.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.bean.ForumPost;

class ArticleDetailClickListener implements View.OnClickListener {

	final ArticleListAdapter adapter;
	private final ForumPost bean;

	ArticleDetailClickListener(ArticleListAdapter adapter, ForumPost bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View arg0) {
		((MainActivity1) adapter.context).findViewById(R.id.barBack).setVisibility(View.VISIBLE);
		MainActivity1.categoryType = bean.getId();
	}
}
