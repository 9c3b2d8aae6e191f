/*
 * Starts saving the self-evaluation through the activity's save method when the bound view is
 * clicked.
 */
package com.et.tabframe.ui;

import android.view.View;

class EvaluateSelfClickListener implements View.OnClickListener {

    final EvaluateSelfActivity activity;

    EvaluateSelfClickListener(EvaluateSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
