/*
 * Shows a light holo date picker titled for the start time. It opens on the activity's shared
 * year, month and day fields and reports the pick to the activity's startDateListener.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Opens the date picker for the training start date.
 */
class StartDateClickListener implements View.OnClickListener {
    final AddNewTrainActivity addTrainActivity;

    StartDateClickListener(AddNewTrainActivity outer) {
        this.addTrainActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // EndDateClickListener seeds its picker from the same three fields, so both pickers open
        // on the last date stored there.
        DatePickerDialog dialog = new DatePickerDialog(
                addTrainActivity,
                DatePickerDialog.THEME_HOLO_LIGHT,
                addTrainActivity.startDateListener,
                addTrainActivity.year, addTrainActivity.month, addTrainActivity.day);
        dialog.setTitle("请选择开始时间");
        dialog.show();
    }
}
