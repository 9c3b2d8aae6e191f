/*
 * Handles the date picked for an education entry's end date. When the start-date field already
 * holds text, that date becomes the picker's minimum. The chosen year, month and day are then
 * stored on the activity and written into the end-date field as year-month-day.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class AddNewEducationDateSetListener implements DatePickerDialog.OnDateSetListener {

    final AddNewEducationActivity activity;

    AddNewEducationDateSetListener(AddNewEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // An empty start-date field skips the minimum, so any date can be picked.
        if(!activity.startDateView.getText().toString().equals("")){
            // The start text is parsed with the yyyy-MM-dd pattern, and its epoch milliseconds
            // become the picker's lower bound.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(activity.startDateView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            view.setMinDate(date.getTime());
        }
        activity.currentYear = year;
        activity.currentMonth = monthOfYear;
        activity.currentDay = dayOfMonth;
        // The picker's month is zero-based (January is 0) and goes to formatMonth unchanged, while
        // the day goes through padTwoDigits.
        activity.endDateView.setText(activity.currentYear + "-" + activity.formatMonth(activity.currentMonth) + "-" + activity.padTwoDigits(activity.currentDay));
    }
}
