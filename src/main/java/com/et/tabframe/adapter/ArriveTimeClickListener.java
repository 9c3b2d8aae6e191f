/*
 * On a row click, saves the chosen entry's name and code in preferences under "arrivetime" and
 * "arrivetimecode" and closes the host screen.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.ArriveTimeActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

/** Stores the chosen arrival time for JobIntentionActivity and closes ArriveTimeActivity. */
class ArriveTimeClickListener implements View.OnClickListener {
	final ArriveTimeAdapter adapter;
	private final int position;

	ArriveTimeClickListener(ArriveTimeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The entry is read at click time, and the cast below needs the adapter to have been built
		// with an ArriveTimeActivity as its context.
		PrefsHelper.getInstance(adapter.context).putString2("arrivetime", adapter.list.get(position).getName());
		PrefsHelper.getInstance(adapter.context).putString2("arrivetimecode", adapter.list.get(position).getCode());
		((ArriveTimeActivity) adapter.context).finish();
	}
}
