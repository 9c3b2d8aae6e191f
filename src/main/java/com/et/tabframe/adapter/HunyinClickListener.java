/*
 * Stores the tapped name under hunyin, sets hunyinchoose to true, and closes HunyinListActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.HunyinListActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class HunyinClickListener implements View.OnClickListener {
	
	final HunyinAdapter adapter;
	private final int position;

	HunyinClickListener(HunyinAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			// The adapter's context must be a HunyinListActivity for the cast that follows.
			PrefsHelper.getInstance(adapter.context)
					.putString2("hunyin", adapter.list.get(position).getName());
			PrefsHelper.getInstance(adapter.context)
					.putBoolean2("hunyinchoose", true);
			((HunyinListActivity) adapter.context).finish();
	}


}
