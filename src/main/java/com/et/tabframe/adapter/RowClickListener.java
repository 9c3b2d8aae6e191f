/*
 * On tap of an article row, hides barBack in the hosting MainActivity1 and stores the row position
 * in the static ArticleListAdapter.counter. It then opens ExTieZhixiangQingActivity with the post
 * as the "bean" extra, so ForumPost must be a type an Intent can carry.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.ExTieZhixiangQingActivity;

class RowClickListener implements View.OnClickListener {

	final ArticleListAdapter adapter;
	private final ForumPost bean;
	private final int position;

	RowClickListener(ArticleListAdapter adapter, ForumPost bean, int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		((MainActivity1) adapter.context).findViewById(R.id.barBack).setVisibility(
				View.GONE);
		Intent intent = new Intent(adapter.context,
				ExTieZhixiangQingActivity.class);
		intent.putExtra("bean", bean);
		ArticleListAdapter.counter = position;
		adapter.context.startActivity(intent);
	}
}
