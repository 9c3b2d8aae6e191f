/*
 * Formats a picked date as year-month-day through the activity's formatMonth and formatDay.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Same as the birthday listener, but shows the picked date in workYearView.
 */
class PersonalInfWorkYearDateListener implements DatePickerDialog.OnDateSetListener {

    final PersonalInfActivity activity;

    PersonalInfWorkYearDateListener(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int i, int i1, int i2) {
        // Writes into the same birthYear, birthMonth and birthDay fields the birthday listener
        // uses, so whichever picker fired last decides their values.
        activity.birthYear = i;
        activity.birthMonth = i1;
        activity.birthDay = i2;
        view.setMaxDate(System.currentTimeMillis());
        activity.workYearView.setText(activity.birthYear + "-" + activity.formatMonth(activity.birthMonth)  + "-" + activity.formatDay(activity.birthDay));
    }

}
