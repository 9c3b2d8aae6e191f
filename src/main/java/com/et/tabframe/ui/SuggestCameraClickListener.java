/*
 * Starts photo capture through the activity's activityResultHelper.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestCameraClickListener implements View.OnClickListener{
	
	final SuggestActivity activity;

	SuggestCameraClickListener(SuggestActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.activityResultHelper.takePhoto();
	}

}
