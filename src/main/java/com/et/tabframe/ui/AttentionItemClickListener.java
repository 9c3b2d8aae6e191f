/*
 * Opens the company message screen for a tapped row of the attention list and records that row's
 * company id in shared preferences under "companyId".
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;

/**
 * Handles row taps on the attention list of MyAttentionActivity.
 */
class AttentionItemClickListener implements AdapterView.OnItemClickListener {

	final MyAttentionActivity activity;

	AttentionItemClickListener(MyAttentionActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent tx = new Intent(activity, CompanyMsgActivity.class);
		activity.startActivity(tx);
		// The position is shifted down by one, because the list puts one row before the items, so
		// position 1 maps to items.get(0).
		PrefsHelper.getInstance(activity).putInt2(
				"companyId",
				activity.items.get(position - 1).getCompanyId());

	}
}
