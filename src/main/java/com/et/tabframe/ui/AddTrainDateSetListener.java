/*
 * Stores the date picked in the dialog on the owning activity, then shows it in the end-time text
 * in a blue highlight color.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Description: 添加培训时间的设置监听
 */
class AddTrainDateSetListener implements DatePickerDialog.OnDateSetListener {

    final AddNewTrainActivity activity;

    AddTrainDateSetListener(AddNewTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;
        activity.endTimeText.setTextColor(0xFF2460DB);
        // The picker counts months from zero, so one is added for display: picker month 0 with day
        // 5 shows as year-1-5.
        activity.endTimeText.setText(new StringBuilder().append(activity.year).append("-").append((activity.month + 1)).append("-").append(activity.day));
    }
}
