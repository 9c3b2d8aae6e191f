/*
 * Handles a tap on one area row: it writes the row's organize name and code to shared preferences
 * under the seachjobarea and seachjobareacode keys, sets seachjobarealevel to "0", then finishes
 * the host, which must be an AreaShengActivity or the cast throws.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.ui.AreaShengActivity;

class AreaItemClickListener implements View.OnClickListener {

	final AreaAdapter adapter;
	private final int position;

	AreaItemClickListener(AreaAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance(adapter.context).putString2("seachjobarea",
				adapter.list.get(position).getOrganizeName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobareacode",
				adapter.list.get(position).getOrganizeCode());

		PrefsHelper.getInstance(adapter.context).putString2(
				"seachjobarealevel", "0");
		((AreaShengActivity) adapter.context).finish();
	}
}
