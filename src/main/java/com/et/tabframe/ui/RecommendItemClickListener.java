/*
 * Opens PositionMoreActivity for a tapped recommended job, passing the job type and a state of 1,
 * then stores that job's position and company ids through PrefsHelper.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {

	final TuiJianActivity activity;
	
	RecommendItemClickListener(TuiJianActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(activity.context, PositionMoreActivity.class);
		// Row positions are shifted down by one against recommendList, so row 1 reads index 0 and
		// row 2 reads index 1.
		intent.putExtra("jobtype", activity.recommendList.get(position-1).getJobType());
		intent.putExtra("state", 1);
		activity.startActivity(intent);
		// The ids go through PrefsHelper under the keys positionId and companyId rather than into
		// the intent.
		PrefsHelper.getInstance(activity.context).putInt2("positionId", activity.recommendList.get(position-1).getPositionId());
		PrefsHelper.getInstance(activity.context).putInt2("companyId", activity.recommendList.get(position-1).getCompanyId());
	}

}
