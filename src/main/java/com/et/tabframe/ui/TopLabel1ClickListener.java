/*
 * Click handler for the first top label: opens CepingXiangActivity with tabTitles[0], read at
 * click time, as the dimCode extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class TopLabel1ClickListener implements View.OnClickListener {
	final MainStatsCallback owner;

	TopLabel1ClickListener(MainStatsCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner.activity.activity, CepingXiangActivity.class);
		intent.putExtra("dimCode", owner.activity.tabTitles[0]);
		owner.activity.activity.startActivity(intent);
	}
}
