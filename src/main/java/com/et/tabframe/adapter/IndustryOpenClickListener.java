/*
 * Drills into an industry row that has children. It stores the row's name under "industry" and its
 * code under both "industrycode" and "code1". It then starts IndustryZiActivity and finishes the
 * current IndustryListActivity, so that activity is not left below the new one.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryListActivity;
import com.et.tabframe.ui.IndustryZiActivity;

class IndustryOpenClickListener implements View.OnClickListener {
	   final IndustryAdapter adapter;
	private final int position;

	IndustryOpenClickListener(IndustryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putString2("industry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("industrycode",
				adapter.list.get(position).getIndustryCode());
		// The same code is written under two keys. The search-job keys are not touched on this
		// path, so no final selection is recorded yet.
		PrefsHelper.getInstance(adapter.context).putString2("code1",
				adapter.list.get(position).getIndustryCode());
		
		((IndustryListActivity) adapter.context).startActivity(new Intent(
				adapter.context, IndustryZiActivity.class));
		((IndustryListActivity) adapter.context).finish();

	}
}
