/*
 * Opens the sub-level for an IndustrySubAdapter row that has children. It stores the row's name
 * and code under the same "industry", "industrycode" and "code1" keys that
 * IndustryOpenClickListener uses. It then starts IndustryZiActivity with an explicit intent and
 * finishes the hosting IndustryListShiXiActivity.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.IndustryListShiXiActivity;
import com.et.tabframe.ui.IndustryZiActivity;

class IndustryShiXiOpenClickListener implements View.OnClickListener {
	   final IndustrySubAdapter adapter;
	private final int position;

	IndustryShiXiOpenClickListener(IndustrySubAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putString2("industry",
				adapter.list.get(position).getIndustryName());
		PrefsHelper.getInstance(adapter.context).putString2("industrycode",
				adapter.list.get(position).getIndustryCode());
		PrefsHelper.getInstance(adapter.context).putString2("code1",
				adapter.list.get(position).getIndustryCode());

		Intent intent = new Intent();
		intent.setClass(adapter.context, IndustryZiActivity.class);
		// The integer extra "state" set to 1 is the one difference from IndustryOpenClickListener,
		// which starts IndustryZiActivity with no extras.
		intent.putExtra("state", 1);
		((IndustryListShiXiActivity) adapter.context).startActivity(intent);
		((IndustryListShiXiActivity) adapter.context).finish();

	}
}
