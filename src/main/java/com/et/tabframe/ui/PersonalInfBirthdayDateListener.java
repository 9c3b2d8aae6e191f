/*
 * Takes the date chosen in a DatePickerDialog, copies year, month and day into
 * PersonalInfActivity, and shows them in its birthday view as one hyphen-joined string.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PersonalInfBirthdayDateListener implements DatePickerDialog.OnDateSetListener {

    final PersonalInfActivity activity;

    PersonalInfBirthdayDateListener(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int i, int i1, int i2) {
        activity.birthYear = i;
        activity.birthMonth = i1;
        activity.birthDay = i2;
        // Caps the picker's maximum date at the current moment each time a date is set.
        view.setMaxDate(System.currentTimeMillis());
        // Month and day go through the activity's formatMonth and formatDay before being joined as
        // year-month-day.
        activity.birthdayView.setText(activity.birthYear + "-" + activity.formatMonth(activity.birthMonth)  + "-" + activity.formatDay(activity.birthDay));
    }

}
