/*
 * Shows a light holo date picker titled for the end time. It opens on the activity's shared year,
 * month and day fields and reports the pick to the activity's endDateListener.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Opens the date picker for the training end date.
 */
class EndDateClickListener implements View.OnClickListener {
    final AddNewTrainActivity addTrainActivity;

    EndDateClickListener(AddNewTrainActivity outer) {
        this.addTrainActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // StartDateClickListener seeds its picker from the same three fields, so both pickers open
        // on the last date stored there.
        DatePickerDialog dialog = new DatePickerDialog(
                addTrainActivity,
                DatePickerDialog.THEME_HOLO_LIGHT,
                addTrainActivity.endDateListener,
                addTrainActivity.year, addTrainActivity.month, addTrainActivity.day);
        dialog.setTitle("请选择结束时间");
        dialog.show();
    }
}
