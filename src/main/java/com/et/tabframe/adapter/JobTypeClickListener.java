/*
 * Saves the tapped job type's name and code to preferences under the seachjobtype and
 * seachjobtypecode keys, then finishes the screen. The adapter's context must be a
 * JobTypeActivity, or the cast throws ClassCastException.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.JobTypeActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class JobTypeClickListener implements View.OnClickListener {
    final JobTypeAdapter owner;
	private final int position;

    JobTypeClickListener(JobTypeAdapter adapter, int pos) {
        this.owner = adapter;
        position = pos;
    }

	
	public void onClick(View v) {
		PrefsHelper.getInstance(owner.context).putString2("seachjobtype",
				owner.list.get(position).getName());
		PrefsHelper.getInstance(owner.context).putString2("seachjobtypecode",
				owner.list.get(position).getCode());
		((JobTypeActivity) owner.context).finish();
	}
}
