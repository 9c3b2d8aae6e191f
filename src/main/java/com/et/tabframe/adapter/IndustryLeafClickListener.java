/*
 * Selects an industry row that has no children. It writes the row's name and code under the
 * search-job industry keys with level "1", then finishes the hosting IndustryListActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryListActivity;

class IndustryLeafClickListener implements View.OnClickListener {
	   final IndustryAdapter adapter;
	private final int position;

	IndustryLeafClickListener(IndustryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrycode",
				adapter.list.get(position).getIndustryCode());
		// This level value, "1" instead of "0", is the only difference from IndustryClickListener.
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrylevel", "1");
		((IndustryListActivity) adapter.context).finish();
	}

}
