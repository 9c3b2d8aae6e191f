/*
 * Saves the tapped top row under the myarea keys with level "1", sets ischoose, and closes
 * AreaShiActivity2.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.AreaShiActivity2;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaShi2ClickListener implements View.OnClickListener {

	final AreaShi2Adapter adapter;
	private final int position;

	AreaShi2ClickListener(AreaShi2Adapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			PrefsHelper.getInstance(adapter.context).putString2("myarea", adapter.list.get(position).getOrganizeName());
			PrefsHelper.getInstance(adapter.context).putString2("myareacode", adapter.list.get(position).getOrganizeCode());
			// Level "1" goes to the same myarealevel key where AreaQu2ClickListener writes "2" or
			// "3".
			PrefsHelper.getInstance(adapter.context).putString2("myarealevel", "1");
			PrefsHelper.getInstance(adapter.context).putBoolean2("ischoose", true);
				((AreaShiActivity2) adapter.context).finish();
	}

}
