/*
 * Records the tapped area under the code6, area6 and areacode6 keys, starts AreaQuActivity2, and
 * closes the current AreaShiActivity2.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.AreaQuActivity2;
import com.et.tabframe.ui.AreaShiActivity2;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaShi2IntentListener implements View.OnClickListener {

	final AreaShi2Adapter adapter;
	private final int position;

	AreaShi2IntentListener(AreaShi2Adapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			// code6 is written before startActivity, and area6 and areacode6 after it. code6 and
			// areacode6 hold the same organize code, and the adapter's context must be an
			// AreaShiActivity2 for both casts.
			PrefsHelper.getInstance(adapter.context).putString2("code6", adapter.list.get(position).getOrganizeCode());
				((AreaShiActivity2) adapter.context).startActivity(new Intent(adapter.context, AreaQuActivity2.class));
				
						PrefsHelper.getInstance(adapter.context).putString2("area6", adapter.list.get(position).getOrganizeName());
				PrefsHelper.getInstance(adapter.context).putString2("areacode6", adapter.list.get(position).getOrganizeCode());
						((AreaShiActivity2) adapter.context).finish();
	}

}
