/*
 * Stores the tapped row's name and code under the search-job nianxian keys, sets the matching
 * choose flag, then finishes the hosting GongzuoNianxianListActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.GongzuoNianxianListActivity;

class NianxianClickListener implements View.OnClickListener {
	   final NianxianAdapter adapter;
	private final int position;

	NianxianClickListener(NianxianAdapter nianxianAdapter, int position) {
		adapter = nianxianAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// The adapter's context must be a GongzuoNianxianListActivity, or the final cast throws
		// after the values are written.
		PrefsHelper.getInstance(adapter.context).putString2("seachjobnianxian",  adapter.list.get(position).getName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobnianxiancode",  adapter.list.get(position).getCode());
		PrefsHelper.getInstance(adapter.context).putBoolean2("seachjobnianxianchoose",  true);
		((GongzuoNianxianListActivity) adapter.context).finish();
	}
}
