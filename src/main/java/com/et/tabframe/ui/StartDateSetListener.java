/*
 * Handles a chosen work start date. It caps the picker's maximum at now, or at the shown end date
 * when that is earlier. It then stores the picked date in the activity's year, month and day
 * fields and shows it in the start date text.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sets the work start date, limiting the picker to the end date or today.
 */
class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddNewWorkExpActivity addWorkExpActivity;

    StartDateSetListener(AddNewWorkExpActivity outer) {
        this.addWorkExpActivity = outer;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        if (!addWorkExpActivity.endDateText.getText().toString().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf
                        .parse(addWorkExpActivity.endDateText.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long selectedDate = date.getTime();
            // Takes the earlier of now and the end date: an end date in the future gives now, and
            // a past end date gives midnight of that day.
            if (System.currentTimeMillis() < selectedDate)
                view.setMaxDate(System.currentTimeMillis());
            else
                view.setMaxDate(selectedDate);
        } else {
            view.setMaxDate(System.currentTimeMillis());
        }
        // EndDateSetListener writes these same three fields, so they hold whichever date was
        // picked last.
        addWorkExpActivity.year = year;
        addWorkExpActivity.month = monthOfYear;
        addWorkExpActivity.day = dayOfMonth;
        addWorkExpActivity.startDateText.setText(addWorkExpActivity.year + "-" + addWorkExpActivity.formatMonth(addWorkExpActivity.month)
                + "-" + addWorkExpActivity.padTwo(addWorkExpActivity.day));
    }
}
