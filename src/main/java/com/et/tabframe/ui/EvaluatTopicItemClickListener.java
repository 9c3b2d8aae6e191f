/*
 * Submits the answer for a tapped option row, passing the code and value of the option at the same
 * position in the activity's options list.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.AdapterView;

class EvaluatTopicItemClickListener implements AdapterView.OnItemClickListener {

	final EvaluatTopicActivity activity;

	EvaluatTopicItemClickListener(EvaluatTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.submitAnswer(
				activity.options.get(position).getOptionCode(),
				activity.options.get(position).getOptionValue());
	}
}
