/*
 * Saves the tapped top row under the seachjobarea keys with level "1" and closes AreaShiActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.AreaShiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaShiClickListener implements View.OnClickListener {

	final AreaShiAdapter adapter;
	private final int position;

	AreaShiClickListener(AreaShiAdapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			PrefsHelper.getInstance(adapter.context).putString2("seachjobarea", adapter.list.get(position).getOrganizeName());
			PrefsHelper.getInstance(adapter.context).putString2("seachjobareacode", adapter.list.get(position).getOrganizeCode());
			// This is the same seachjobarealevel key that AreaClickListener2 sets to "2" or "3".
			PrefsHelper.getInstance(adapter.context).putString2("seachjobarealevel", "1");
				((AreaShiActivity) adapter.context).finish();
	}

}
