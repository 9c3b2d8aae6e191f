/*
 * Selects a childless row from IndustrySubAdapter. It sets the "industrychoose" flag, writes the
 * row's name and code under the search-job industry keys with level "1", and finishes the hosting
 * IndustryListShiXiActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryListShiXiActivity;

class IndustryShiXiLeafClickListener implements View.OnClickListener {
	   final IndustrySubAdapter adapter;
	private final int position;

	IndustryShiXiLeafClickListener(IndustrySubAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Unlike IndustryLeafClickListener, this path also sets the boolean choose flag.
		PrefsHelper.getInstance(adapter.context).putBoolean2("industrychoose", true);
		
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrycode",
				adapter.list.get(position).getIndustryCode());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrylevel", "1");
		((IndustryListShiXiActivity) adapter.context).finish();
	}

}
