/*
 * Save button handler that submits the selected code and name when a name has been chosen, and
 * otherwise shows a toast.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

class SaveMajorClickListener implements View.OnClickListener {

    final MajorActivity activity;

    SaveMajorClickListener(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty name means nothing has been selected; selectedName must be non-null here.
        if (activity.selectedName.length() > 0) {
            activity.submitMajor(activity.selectedCode, activity.selectedName);
        } else {
            Toast.makeText(activity, "请选择专业后保存！", Toast.LENGTH_LONG).show();
        }
    }
}
