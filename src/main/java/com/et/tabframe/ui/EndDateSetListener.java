/*
 * Handles a chosen work end date. If a start date is shown, it parses that text as yyyy-MM-dd and
 * sets it as the picker's minimum. It then stores the picked date in the activity's year, month
 * and day fields and shows it in the end date text.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sets the work end date, not allowing dates before the start date.
 */
class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddNewWorkExpActivity addWorkExpActivity;

    EndDateSetListener(AddNewWorkExpActivity outer) {
        this.addWorkExpActivity = outer;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        if (!addWorkExpActivity.startDateText.getText().toString().equals("")) {
            Date date = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(addWorkExpActivity.startDateText.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long selectedDate = date.getTime();
            view.setMinDate(selectedDate);
        }
        // StartDateSetListener writes these same three fields, so they hold whichever date was
        // picked last.
        addWorkExpActivity.year = year;
        addWorkExpActivity.month = monthOfYear;
        addWorkExpActivity.day = dayOfMonth;
        // The month arrives zero-based as DatePicker reports it and is passed to formatMonth as
        // is; the day goes through padTwo before the parts are joined with dashes.
        addWorkExpActivity.endDateText.setText(addWorkExpActivity.year + "-" + addWorkExpActivity.formatMonth(addWorkExpActivity.month)
                + "-" + addWorkExpActivity.padTwo(addWorkExpActivity.day));
    }
}
