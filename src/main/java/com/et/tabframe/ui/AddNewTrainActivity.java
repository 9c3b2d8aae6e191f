/*
 * Shows a form for adding a training entry: a title bar, a name field and an organisation field,
 * and start and end date rows. Tapping the view next to each field puts focus on that field, and
 * tapping a date row goes to a click listener built with this activity. onCreate sets the layout
 * before running initTitleBar and initViews, because both look up views in it. initViews also
 * stores today's date in year/month/day and writes default text into the two date labels.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddNewTrainActivity extends GatherActivity implements
		View.OnClickListener {

	private EditText trainNameEdit;
	private EditText trainOrgEdit;
	TextView startTimeText;
	TextView endTimeText;
	int year;
	// XXX 0 -Jan
	int month;
	int day;

	/**
	 * Both date listeners are created along with the activity and are given this activity; the
	 * view and date fields below are package-private, not private.
	 */
	DatePickerDialog.OnDateSetListener startDateListener = new TrainDateSetListener(this);
	DatePickerDialog.OnDateSetListener endDateListener = new AddTrainDateSetListener(this);

	private void initViews() {
		findViewById(R.id.text).setOnClickListener(this);
		trainNameEdit = (EditText) findViewById(R.id.edit_name);
		findViewById(R.id.textclick).setOnClickListener(this);
		trainOrgEdit = (EditText) findViewById(R.id.edit_jigou);
		startTimeText = (TextView) findViewById(R.id.start_time_text);
		endTimeText = (TextView) findViewById(R.id.end_time_text);
		
		// Calendar months start at 0, so in March this stores month 2, while year and day keep
		// their usual values.
		Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date());
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// The start label asks the user to pick a start time, and the end label defaults to "until
		// now".
		startTimeText.setText("请选择开始时间");
		endTimeText.setText("至今");

		// The two date rows get separate listener objects, each built with this activity, rather
		// than going through onClick.
		findViewById(R.id.relative_start_time).setOnClickListener(new StartDateClickListener(this));
		findViewById(R.id.relative_end_time).setOnClickListener(new EndDateClickListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		titleBar.setLeftText("");
		titleBar.setTitle("添加培训经历");
		titleBar.setLeftIcon(R.drawable.ic_back2x);
		titleBar.setBackgroundRes(R.drawable.titlebar);
	}
	
	@Override
	public void onClick(View v) {
		// Tapping a label makes its edit field focusable in touch mode and then requests focus.
		// Any other view id does nothing.
		switch (v.getId()) {
		case R.id.textclick:
			trainOrgEdit.setFocusableInTouchMode(true);
			trainOrgEdit.requestFocus();
			break;
		case R.id.text:
			trainNameEdit.setFocusableInTouchMode(true); // 输入框获得焦点
			trainNameEdit.requestFocus();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run first, since initTitleBar and initViews both depend on the
		// inflated layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_train);
		initTitleBar();
		initViews();
	}

}
