package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Same as the birthday listener, but shows the picked date in workYearText.
 */
class PersonalInfWorkYearDateListener implements DatePickerDialog.OnDateSetListener {

    final PersonalInfActivity activity;

    PersonalInfWorkYearDateListener(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int i, int i1, int i2) {
        // Overwrites any year, month and day the birthday picker set earlier.
        activity.year = i;
        activity.month = i1;
        activity.day = i2;
        view.setMaxDate(System.currentTimeMillis());
        activity.workYearText.setText(activity.year + "-" + PersonalInfActivity.padNumber(activity, activity.month)  + "-" + PersonalInfActivity.padDay(activity, activity.day));
    }

}
