/*
 * Handles the date chosen in the work-experience start-date picker. It caps the picker at
 * whichever is earlier, the current time or the end date shown on screen. The chosen year, month
 * and day are then stored on the activity and written into the start-date field as year-month-day
 * text.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ExperienceStartDateListener implements DatePickerDialog.OnDateSetListener {

    final ModifyExperienceActivity activity;

    ExperienceStartDateListener(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The end field is parsed as yyyy-MM-dd, the same form the load callback prints dates in.
        if (!activity.endDateView.getText().toString().equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(activity.endDateView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long endTime = date.getTime();
            // For example, a future end date leaves the cap at now, while a past end date becomes
            // the cap itself.
            if (System.currentTimeMillis() < endTime) {
                view.setMaxDate(System.currentTimeMillis());
            } else {
                view.setMaxDate(endTime);
            }
        } else {
            // With no end date, the picker is limited only by the current time.
            view.setMaxDate(System.currentTimeMillis());
        }
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;
        StringBuffer dataBuffer = new StringBuffer();
        dataBuffer.append(activity.year).append("-").append(activity.formatMonth(activity.month)).append("-").append(activity.padTwoDigits(activity.day));
        activity.startDateView.setText(dataBuffer);
    }
}
