/*
 * Records the tapped area under the code2, area2 and areacode2 keys, starts AreaQuActivity, and
 * closes the current AreaShiActivity.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.AreaQuActivity;
import com.et.tabframe.ui.AreaShiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaShiIntentListener implements View.OnClickListener {

	final AreaShiAdapter adapter;
	private final int position;

	AreaShiIntentListener(AreaShiAdapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
			// code2 is written before startActivity, and area2 and areacode2 after it. code2 and
			// areacode2 carry the same organize code, and the adapter's context must be an
			// AreaShiActivity for the casts.
			PrefsHelper.getInstance(adapter.context).putString2("code2", adapter.list.get(position).getOrganizeCode());
				((AreaShiActivity) adapter.context).startActivity(new Intent(adapter.context, AreaQuActivity.class));
				
						PrefsHelper.getInstance(adapter.context).putString2("area2", adapter.list.get(position).getOrganizeName());
				PrefsHelper.getInstance(adapter.context).putString2("areacode2", adapter.list.get(position).getOrganizeCode());
						((AreaShiActivity) adapter.context).finish();
	}

}
