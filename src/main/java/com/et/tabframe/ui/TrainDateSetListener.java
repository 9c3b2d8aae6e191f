/*
 * Stores the date picked in the dialog on AddNewTrainActivity and shows it in startTimeText as
 * year-month-day.
 */
package com.et.tabframe.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

//这里的时间是点击选择的时间
class TrainDateSetListener implements DatePickerDialog.OnDateSetListener {

	final AddNewTrainActivity activity;
	
	TrainDateSetListener(AddNewTrainActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.year=year;  
        // monthOfYear is zero-based and is stored unchanged.
        activity.month=monthOfYear;  
        activity.day=dayOfMonth;  
        activity.startTimeText.setTextColor(0xFF2460DB);//设置颜色
        // Only the display adds one to the month, so monthOfYear 0 with day 5 ends in "-1-5",
        // without zero padding.
        activity.startTimeText.setText(activity.year+"-"+(activity.month+1)+"-"+activity.day);
	}

}
