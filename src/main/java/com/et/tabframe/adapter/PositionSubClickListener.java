/*
 * Saves the tapped position's name and code under the job-search keys, sets the chosen flag,
 * stores a level and finishes PositionZiShixiActivity. That activity must be the adapter's
 * context.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.ui.PositionZiShixiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class PositionSubClickListener implements View.OnClickListener {
	final PositionSubAdapter adapter;
	private final int position;
	PositionSubClickListener(PositionSubAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	public void onClick(View v) {
		
		PrefsHelper.getInstance(adapter.context).putBoolean2("positionchoose", true);
		PrefsHelper.getInstance(adapter.context).putString2("seachjobpositionname", ((PositionBean) adapter.list.get(position)).getPositionName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobpositioncode", ((PositionBean) adapter.list.get(position)).getPositionCode());
		// Only the first row counts as level 1. For example, position 0 saves "1" and position 4
		// saves "2".
		if(position==0){
			PrefsHelper.getInstance(adapter.context).putString2("seachjobpositionlevel", "1");
		}else{
			PrefsHelper.getInstance(adapter.context).putString2("seachjobpositionlevel", "2");
		}
		((PositionZiShixiActivity) adapter.context).finish();
	}
}
