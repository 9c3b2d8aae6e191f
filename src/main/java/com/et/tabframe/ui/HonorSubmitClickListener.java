/*
 * Forwards a click to HonorActivity.saveHonors; the clicked view itself is not used.
 */
package com.et.tabframe.ui;

import android.view.View;

class HonorSubmitClickListener implements View.OnClickListener {
    final HonorActivity activity;

    HonorSubmitClickListener(HonorActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) { activity.saveHonors(); }
}
