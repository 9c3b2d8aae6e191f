/*
 * Applies a picked date as the project's end date. A non-empty start-date field becomes the
 * picker's lower bound first. The chosen date is then stored in the activity's year, month and day
 * fields and shown as year-month-day in the end-date field.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class EditProjectDateSetListener implements DatePickerDialog.OnDateSetListener {

    final EditProjectSufferActivity activity;

    EditProjectDateSetListener(EditProjectSufferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        // The start date is parsed with the yyyy-MM-dd pattern, the same shape this listener
        // writes into the end-date field.
        if (!activity.startDateText.getText().toString().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(activity.startDateText.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            view.setMinDate(date.getTime());
        }
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;

        // The picker's month is zero-based, so 1 is added before padNumber: picking March gives
        // monthOfYear 2, which becomes 3 in the text.
        activity.endDateText.setText(activity.year
                + "-" + activity.padNumber(activity.month + 1) + "-"
                + activity.padNumber(activity.day));
    }
}
