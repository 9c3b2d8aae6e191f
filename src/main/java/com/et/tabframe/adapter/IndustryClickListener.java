/*
 * Used by IndustryAdapter for row 0. It writes the row's name and code through PrefsHelper under
 * the search-job industry keys, sets the level to "0", then finishes the activity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryListActivity;

class IndustryClickListener implements View.OnClickListener {
	final IndustryAdapter adapter;
	private final int position;

	IndustryClickListener(IndustryAdapter adapter2, int position) {
		adapter = adapter2;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context must be an IndustryListActivity, or the cast at the end throws
		// ClassCastException after the values are written.
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrycode",
				adapter.list.get(position).getIndustryCode());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrylevel", "0");
		((IndustryListActivity) adapter.context).finish();
	}

}
