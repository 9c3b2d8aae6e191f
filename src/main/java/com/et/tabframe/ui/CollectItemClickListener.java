/*
 * Opens the position detail screen for a tapped row of the collected-jobs list. The row's job type
 * is passed as an intent extra, while its position id and company id are stored in shared
 * preferences under "positionId" and "companyId".
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;

/**
 * Handles row taps on the collected-jobs list of MyCollectActivity.
 */
class CollectItemClickListener implements AdapterView.OnItemClickListener {

	final MyCollectActivity activity;

	CollectItemClickListener(MyCollectActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
          Intent intent = new Intent();
          // position - 1 skips the one row that sits before the items, so position 1 reads
          // items.get(0).
          intent.putExtra("jobtype", activity.items.get(position - 1).getJobType());
          intent.setClass(activity, PositionMoreActivity.class);
		  activity.startActivity(intent);
		  // These ids go to shared preferences and are not placed on the intent.
		  PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("positionId", activity.items.get(position - 1).getPositionId());
		  PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("companyId", activity.items.get(position - 1).getCompanyId());

	}
	
}
