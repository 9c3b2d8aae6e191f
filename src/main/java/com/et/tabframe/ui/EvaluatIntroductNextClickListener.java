/*
 * Moves from the evaluation intro to the question screen and closes the intro, but only once the
 * loaded items list holds at least one entry.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class EvaluatIntroductNextClickListener implements View.OnClickListener {

	final EvaluatIntroductActivity activity;

	EvaluatIntroductNextClickListener(EvaluatIntroductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.items.size() > 0){
		    Intent intent = new Intent();
	        intent.setClass(activity, EvaluatTopicActivity.class);
	        activity.startActivity(intent);
	        activity.finish();
		}
	}
}
