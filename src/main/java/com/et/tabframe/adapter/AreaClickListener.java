/*
 * Handles a tap on an area row of AreaAdapter2. It saves the chosen organize name and code into
 * preferences, then replaces the current screen with AreaShiActivity2. The adapter's context must
 * be an AreaShengPersonActivity, since it is cast to one to start the next screen and finish
 * itself.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.AreaShengPersonActivity;
import com.et.tabframe.ui.AreaShiActivity2;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaClickListener implements View.OnClickListener{
	final AreaAdapter2 adapter;

	private final int position;

	AreaClickListener(AreaAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		
		//区域选择保存
		PrefsHelper.getInstance(adapter.context).putString2("area5",adapter.list.get(position).getOrganizeName());
		PrefsHelper.getInstance(adapter.context).putString2("areacode5",adapter.list.get(position).getOrganizeCode());
		// The same organize code is written under a second key, so readers of either "areacode5"
		// or "code5" see the new choice.
		PrefsHelper.getInstance(adapter.context).putString2("code5",adapter.list.get(position).getOrganizeCode());
		
		((AreaShengPersonActivity)adapter.context).startActivity(new Intent(adapter.context,AreaShiActivity2.class));
		((AreaShengPersonActivity)adapter.context).finish();
				
	}

}
