/*
 * Opens the major list screen for a result, tagging the request with MajorActivity's static
 * requestCode.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class OpenMajorListListener implements View.OnClickListener {

    final MajorActivity activity;

    OpenMajorListListener(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MajorListActivity.class);
        activity.startActivityForResult(intent, MajorActivity.requestCode);
    }
}
