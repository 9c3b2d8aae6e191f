/*
 * Handles the start-date picker on the add-education screen. It caps the picker at the earlier of
 * now and the entered end date. It then stores the picked year, month and day on the host and
 * writes them as year-month-day text into the start-date view.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class EducationDateSetListener implements DatePickerDialog.OnDateSetListener {

   final AddNewEducationActivity host;
   EducationDateSetListener(AddNewEducationActivity host) {
       this.host = host;
   }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // With an end date entered, the cap is the smaller of now and that date: an end date in
        // the past caps at the end date, and one in the future caps at now. With no end date, the
        // cap is now.
        if (!host.endDateView.getText().toString().equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = null;
            try {
                // The end-date text must be in yyyy-MM-dd form for this parse to succeed.
                curDate = simpleDateFormat.parse(host.endDateView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long endMillis = curDate.getTime();
            if (System.currentTimeMillis() < endMillis) {
                view.setMaxDate(System.currentTimeMillis());
            } else {
                view.setMaxDate(endMillis);
            }
        } else {
            view.setMaxDate(System.currentTimeMillis());
        }
        host.currentYear = year;
        host.currentMonth = monthOfYear;
        host.currentDay = dayOfMonth;
        // The month is stored zero-based, as DatePicker supplies it. Turning it into display text
        // is left to host.formatMonth, and the day is passed through host.padTwoDigits.
        host.startDateView.setText(new StringBuilder().append(host.currentYear).append("-")
                .append((host.formatMonth(host.currentMonth))).append("-")
                .append(host.padTwoDigits(host.currentDay)).toString());
    }

}
