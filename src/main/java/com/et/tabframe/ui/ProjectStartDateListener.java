/*
 * Handles a date picked in the project date picker. When the start field has text, that date
 * becomes the picker's lower bound. The chosen date is then stored in the activity's current
 * fields and written to the end-date field.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ProjectStartDateListener implements DatePickerDialog.OnDateSetListener {

    final AddNewProjectActivity activity;

    ProjectStartDateListener(AddNewProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // An empty start field applies no lower bound.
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
        activity.currentYear = year;
        activity.currentMonth = monthOfYear;
        activity.currentDay = dayOfMonth;
        StringBuffer dataBuffer = new StringBuffer();
        // The month is shifted by one before formatting because DatePicker months are zero-based;
        // for example, month 0 with day 5 passes 1 and 5 to formatMonth.
        dataBuffer.append(activity.currentYear).append("-").append(activity.formatMonth(activity.currentMonth + 1)).append("-").append(activity.formatMonth(activity.currentDay));
        activity.endDateView.setText(dataBuffer);
    }
}
