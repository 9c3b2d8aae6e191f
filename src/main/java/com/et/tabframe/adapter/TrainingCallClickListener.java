/*
 * Dials the phone number of a training entry when its call icon is tapped, by starting ACTION_CALL
 * with a tel URI.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.et.tabframe.bean.TrainingBean;
import com.et.tabframe.ui.GengduoPeixunActivity;

class TrainingCallClickListener implements View.OnClickListener {

	final TrainingListAdapter owner;
	private final TrainingBean training;

	TrainingCallClickListener(TrainingListAdapter trainings,
			TrainingBean trainingbean) {
		this.owner = trainings;
		this.training = trainingbean;
	}

	/**
	 * The adapter's context must be a GengduoPeixunActivity, or the cast throws; ACTION_CALL also
	 * needs the CALL_PHONE permission.
	 */
	@Override
	public void onClick(View view) {
		((GengduoPeixunActivity) owner.context).startActivity(new Intent(
				Intent.ACTION_CALL, Uri.parse("tel:" + training.getPhone())));
	}
}
