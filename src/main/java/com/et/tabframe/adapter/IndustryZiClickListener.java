/*
 * Records the tapped IndustryZiAdapter row as the search-job industry. It sets the choose flag,
 * writes the name and code, sets the level, then finishes the hosting IndustryZiActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryZiActivity;

class IndustryZiClickListener implements View.OnClickListener {
	final IndustryZiAdapter adapter;
	private final int position;

	IndustryZiClickListener(IndustryZiAdapter adapter2, int position) {
		adapter = adapter2;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putBoolean2("industrychoose", true);
		
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrycode",
				adapter.list.get(position).getIndustryCode());
		
		// Row 0 is stored as level "1" and any other row as level "2". For example, tapping
		// position 3 writes "2".
		if(position==0){
			PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrylevel",
					"1");
		}else{
			PrefsHelper.getInstance(adapter.context).putString2("seachjobindustrylevel",
					"2");
		}
		
		((IndustryZiActivity) adapter.context).finish();
	}

}
