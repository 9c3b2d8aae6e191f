/*
 * Saves the tapped area as the first level of the pick, then opens AreaShiActivity and closes the
 * current screen.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.AreaShengShiXiActivity;
import com.et.tabframe.ui.AreaShiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaShengClickListener implements View.OnClickListener {

	final AreaShengAdapter adapter;
	private final int position;

	AreaShengClickListener(AreaShengAdapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The adapter's context must be an AreaShengShiXiActivity, because it is cast both to
		// start the next screen and to finish itself.
		PrefsHelper.getInstance(adapter.context).putString2("area1", adapter.list.get(position).getOrganizeName());
		PrefsHelper.getInstance(adapter.context).putString2("areacode1", adapter.list.get(position).getOrganizeCode());
		// code1 receives the same organize code as areacode1.
		PrefsHelper.getInstance(adapter.context).putString2("code1", adapter.list.get(position).getOrganizeCode());
		((AreaShengShiXiActivity) adapter.context).startActivity(new Intent(adapter.context, AreaShiActivity.class));
	((AreaShengShiXiActivity) adapter.context).finish();
	}

}
