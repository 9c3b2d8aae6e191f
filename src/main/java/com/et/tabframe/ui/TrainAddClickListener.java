/*
 * Opens AddNewTrainActivity when the add button is tapped.
 */
package com.et.tabframe.ui;

import android.view.View;

class TrainAddClickListener implements View.OnClickListener {

	final TrainActivity activity;
	
	TrainAddClickListener(TrainActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(AddNewTrainActivity.class);
	}

}
