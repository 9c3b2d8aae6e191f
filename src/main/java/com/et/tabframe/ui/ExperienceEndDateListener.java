/*
 * Handles the date chosen in the work-experience end-date picker. When the start field holds a
 * date, that date becomes the picker's lower bound. The chosen year, month and day are then stored
 * on the activity and shown in the end-date field as year-month-day text.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ExperienceEndDateListener implements DatePickerDialog.OnDateSetListener {

    final ModifyExperienceActivity activity;

    ExperienceEndDateListener(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // An empty start field skips the lower bound entirely.
        if (!activity.startDateView.getText().toString().equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(activity.startDateView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            view.setMinDate(date.getTime());
        }
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;
        StringBuffer dataBuffer = new StringBuffer();
        // The year is appended as is, and month and day are formatted by the activity's helpers.
        dataBuffer.append(activity.year).append("-").append(activity.formatMonth(activity.month)).append("-").append(activity.padTwoDigits(activity.day));
        activity.endDateView.setText(dataBuffer);
    }
}
