/*
 * Handles the day picked for a project's start. It bounds the picker's latest selectable day by
 * the end date and the current time, then stores the picked day on the activity and writes it into
 * the start-date field.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class AddProjectDateSetListener implements DatePickerDialog.OnDateSetListener {
	final AddNewProjectActivity activity;

	AddProjectDateSetListener(AddNewProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		// An empty end-date field means only the current time bounds the picker.
		if (!activity.endDateView.getText().toString().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = null;
			try {
				date = sdf.parse(activity.endDateView.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The latest selectable day becomes whichever comes first, now or the parsed end date.
			long minTime = date.getTime();
			if (System.currentTimeMillis() < minTime) {
				picker.setMaxDate(System.currentTimeMillis());
			} else {
				picker.setMaxDate(minTime);
			}
		} else {
			picker.setMaxDate(System.currentTimeMillis());
		}
		activity.currentYear = year;
		activity.currentMonth = month;
		activity.currentDay = day;
		// DatePicker months start at 0, so one is added before formatting; month 0 is written as
		// 1.
		activity.startDateView.setText(activity.currentYear + "-"
				+ activity.formatMonth(activity.currentMonth + 1) + "-"
				+ activity.formatMonth(activity.currentDay));
	}

}
