/*
 * Handles the date chosen in the start-date picker of ApplyPracticeActivity. It checks the choice
 * against any end date already shown in endDateText, then stores the year, month and day on the
 * activity and writes the start date as yyyy-MM-dd into startDateText.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class ApplyPracticeMaxDateListener implements DatePickerDialog.OnDateSetListener {
	final ApplyPracticeActivity activity;

	ApplyPracticeMaxDateListener(ApplyPracticeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		
		// When an end date is already shown, the picker's maximum is capped at that end date
		// and a later start date is not accepted.
		if (!activity.endDateText.getText().toString().equals("")){
			// The pattern matches the text both date listeners write, so an end date set by the
			// other listener parses back here.
			SimpleDateFormat formatD = new SimpleDateFormat("yyyy-MM-dd"); 
			Date date = null;
			try {
				date = formatD.parse(activity.endDateText.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			view.setMaxDate(date.getTime());
			Calendar chosen = Calendar.getInstance();
			// clear() zeroes the time fields, so the chosen day sits at midnight like the parsed
			// end date; otherwise the current time of day would make picking the end day itself
			// count as after it.
			chosen.clear();
			chosen.set(year, monthOfYear, dayOfMonth);
			if (chosen.getTime().after(date)) {
				return;
			}
		}
		
		activity.year = year;
		activity.month = monthOfYear;
		activity.day = dayOfMonth;
		
		// monthOfYear is zero-based, hence the +1: month index 2 with day 5 is written as -03-05.
		activity.startDateText.setText(new StringBuilder().append(activity.year).append("-")
				.append(activity.formatTwoDigits(activity.month + 1)).append("-")
				.append(activity.formatTwoDigits(activity.day)).toString());
		
	}
	
	
}
