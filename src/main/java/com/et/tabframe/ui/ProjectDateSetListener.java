/*
 * Handles the start-date picker on the project-edit screen. It caps the picker at the earlier of
 * now and the entered end date. It then stores the picked year, month and day on the host and
 * writes them as year-month-day text into the start-date field.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ProjectDateSetListener implements DatePickerDialog.OnDateSetListener {

   final EditProjectSufferActivity host;
   ProjectDateSetListener(EditProjectSufferActivity host) {
       this.host = host;
   }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // An end date in the past caps the picker at that date, and one in the future caps it at
        // now. An empty end date caps it at now.
        if (!host.endDateText.getText().toString().equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = null;
            try {
                // The end-date text must be in yyyy-MM-dd form for this parse to succeed.
                curDate = simpleDateFormat.parse(host.endDateText.getText().toString());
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
        host.year = year;
        host.month = monthOfYear;
        host.day = dayOfMonth;
        // host.month stays zero-based as DatePicker gives it, so 1 is added for display; picking
        // March stores 2 and passes 3 to padNumber.
        host.startDateText.setText(new StringBuilder().append(host.year).append("-")
                .append((host.padNumber(host.month + 1))).append("-")
                .append(host.padNumber(host.day)).toString());
    }

}
