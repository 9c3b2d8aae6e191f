/*
 * On tap, saves the row's name and code under the seachjobmatch and seachjobmatchcode keys in
 * shared preferences, then finishes the host, which must be a MatchListActivity for the cast to
 * succeed.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.MatchListActivity;

class MatchClickListener implements View.OnClickListener {

	final MatchAdapter adapter;
	private final int position;

	MatchClickListener(MatchAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putString2("seachjobmatch",
				adapter.list.get(position).getName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobmatchcode",
				adapter.list.get(position).getCode());
		((MatchListActivity) adapter.context).finish();
	}
}
