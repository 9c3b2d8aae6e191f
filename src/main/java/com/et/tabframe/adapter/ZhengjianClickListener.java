/*
 * Saves the tapped entry's name and code under the zhengjian keys, sets zhengjianchoose to true,
 * and closes ZhengjianLeixingListActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.ZhengjianLeixingListActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class ZhengjianClickListener implements View.OnClickListener {
	
	final ZhengjianAdapter adapter;
	private final int position;

	ZhengjianClickListener(ZhengjianAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			// The adapter's context must be a ZhengjianLeixingListActivity for the final cast.
			PrefsHelper.getInstance(adapter.context)
					.putString2("zhengjian", adapter.list.get(position).getName());
			PrefsHelper.getInstance(adapter.context)
					.putString2("zhengjiancode", adapter.list.get(position).getCode());
			PrefsHelper.getInstance(adapter.context)
					.putBoolean2("zhengjianchoose", true);
			((ZhengjianLeixingListActivity) adapter.context).finish();
	}


}
