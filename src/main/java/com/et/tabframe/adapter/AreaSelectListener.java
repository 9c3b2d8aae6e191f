/*
 * Click handler for one area row: it stores the chosen area's name and code in preferences, then
 * opens AreaShiActivity and closes the current screen.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.AreaShengActivity;
import com.et.tabframe.ui.AreaShiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaSelectListener implements View.OnClickListener {
	final AreaAdapter adapter;
	private final int index;

    AreaSelectListener(AreaAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
    	// index is the row position captured when the adapter built this listener. The same
    	// organize code is written under both "areacode1" and "code1". The casts below require the
    	// adapter's context to be an AreaShengActivity, otherwise they throw ClassCastException.
    	PrefsHelper.getInstance(adapter.context).putString2("area1", adapter.list.get(index).getOrganizeName());
    	PrefsHelper.getInstance(adapter.context).putString2("areacode1", adapter.list.get(index).getOrganizeCode());
    	PrefsHelper.getInstance(adapter.context).putString2("code1", adapter.list.get(index).getOrganizeCode());
      
      ((AreaShengActivity) adapter.context).startActivity(new Intent(adapter.context,AreaShiActivity.class));
		((AreaShengActivity) adapter.context).finish();
    } 
}
