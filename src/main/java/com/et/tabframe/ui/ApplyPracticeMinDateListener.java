/*
 * Handles the date chosen in the end-date picker of ApplyPracticeActivity. It rejects a day before
 * any start date already in startDateText, then stores the year, month and day on the activity and
 * writes the end date as yyyy-MM-dd into endDateText.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class ApplyPracticeMinDateListener implements DatePickerDialog.OnDateSetListener {
	final ApplyPracticeActivity activity;

	ApplyPracticeMinDateListener(ApplyPracticeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		
		if (!activity.startDateText.getText().toString().equals("")){
			SimpleDateFormat formatD = new SimpleDateFormat("yyyy-MM-dd"); 
			Date date = null;
			try {
				date = formatD.parse(activity.startDateText.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			view.setMinDate(date.getTime());
			// An end date earlier than the start date is not taken.
			Calendar chosen = Calendar.getInstance();
			// Zeroing the time fields puts the chosen day at midnight, matching the parsed start
			// date, so picking the start day itself is not counted as before it.
			chosen.clear();
			chosen.set(year, monthOfYear, dayOfMonth);
			if (chosen.getTime().before(date)) {
				return;
			}
		}
		
		// These year, month and day fields are also written by the start-date listener, so they
		// hold whichever date was set last.
		activity.year = year;
		activity.month = monthOfYear;
		activity.day = dayOfMonth;
		
		// Month index 0 becomes 01 through the +1 and two-digit padding.
		activity.endDateText.setText(new StringBuilder().append(activity.year).append("-")
				.append(activity.formatTwoDigits(activity.month + 1)).append("-")
				.append(activity.formatTwoDigits(activity.day)).toString());
		
	}
	
	
}
