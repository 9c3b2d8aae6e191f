/*
 * Opens the feedback detail screen for one topic. It passes the topic's fields and picture URLs as
 * intent extras under fixed keys that YijianXiangqingActivity must read back.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.TopicDetail;
import com.et.tabframe.ui.YijianXiangqingActivity;

import java.util.List;

class FeedbackItemClickListener implements View.OnClickListener {
	final FeedbackAdapter adapter;
	private final TopicDetail feedbackBean;
	private final List picList;

	FeedbackItemClickListener(FeedbackAdapter adapter, List list,
			TopicDetail feedbackBean) {
		this.adapter = adapter;
		this.feedbackBean = feedbackBean;
		this.picList = list;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, YijianXiangqingActivity.class);

		// The raw list is copied into a String array for the extra, with empty URLs kept. Each
		// element is cast, so a non-String entry throws ClassCastException on click.
		String[] mypiclist = new String[picList.size()];
		for (int i = 0; i < picList.size(); i++) {
			mypiclist[i] = (String) picList.get(i);
		}
		intent.putExtra("mypiclist", mypiclist);
		intent.putExtra("name", feedbackBean.getUserName());

		intent.putExtra("title", feedbackBean.getTitle());
		// 时间
		intent.putExtra("shijian", feedbackBean.getCreateTime());

		// 内容
		intent.putExtra("neirong", feedbackBean.getContent());

		intent.putExtra("heatpic", feedbackBean.getUserHead());

		intent.putExtra("id", feedbackBean.getId());

		adapter.context.startActivity(intent);

	}

}
