/*
 * Closes BaseNewUserIndex when the view it listens to is clicked.
 */
package com.et.tabframe.ui;

import android.view.View;

class BaseNewUserIndexBackListener implements View.OnClickListener {
	final BaseNewUserIndex activity;

	BaseNewUserIndexBackListener(BaseNewUserIndex activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
