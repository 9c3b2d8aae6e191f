/*
 * Calls startEvaluation on the host activity when SalaryDetailFragment's second more button is
 * tapped; the cast throws unless fragment.context is a NewMainMenuActivity.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.NewMainMenuActivity;

class SecondMoreClickListener implements View.OnClickListener{
	final SalaryDetailFragment fragment;

	SecondMoreClickListener(SalaryDetailFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View arg0) {
		((NewMainMenuActivity)fragment.context).startEvaluation();
	}
}
