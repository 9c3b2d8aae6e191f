/*
 * Saves the tapped job time's name and code to preferences and closes the picker. The adapter's
 * context must be a TimeListActivity for the finish cast.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.TimeListActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class JobTimeClickListener implements View.OnClickListener{
	final JobTimeAdapter adapter;

	private final int position;

	JobTimeClickListener(JobTimeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		
		PrefsHelper.getInstance(adapter.context).putString2("seachjobtime",adapter.list.get(position).getName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobtimecode",adapter.list.get(position).getCode());
		
		((TimeListActivity)adapter.context).finish();
		
	}

}
