/*
 * Collects one education entry and uploads it. Start and end dates come from date pickers as
 * yyyy-MM-dd text. The degree comes from XueLiListActivity through the preference keys
 * "xuelichoose", "xuelicode" and "xueli", and the description through the public static
 * description field; onResume reads both back whenever the screen returns. On save, validateForm
 * copies the inputs into fields, then the DateUtils2 checks run on those fields. Only if all pass
 * is an add-education request built and sent with AddEducationCallback; each failed check shows a
 * one-button MessageDialog that touching outside cannot dismiss.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddNewEducationActivity extends BaseActivity implements View.OnClickListener {
	private CheckBox currentCheckBox;
	private TextView headerView;
	private TextView footerView;
	private TextView endTimeLabel;
	private TextView startTimeLabel;
	private TextView schoolLabel;
	private TextView majorLabel;
	/**
	 * Sent as 1 when the "current" box is ticked and 0 otherwise; recomputed by each validateForm
	 * call that gets past the empty-date check.
	 */
	private int isCurrent = 0;

	/**
	 * Hold the Timestamp text of the picked dates, in the form yyyy-MM-dd 00:00:00.0, filled by
	 * validateForm.
	 */
	private String startDate;
	private String endDate;
	private String schoolName;
	private String remark;
	/**
	 * Stays null until a degree choice is read in onResume; validateForm treats null or empty as
	 * missing.
	 */
	private String degreeCode;
	private EditText schoolInput;
	/**
	 * Static, so its text outlives this activity and is shared with any screen that assigns it;
	 * onResume shows it and submit sends it in full.
	 */
	public static   String  description= "";
	private LinearLayout descriptionLayout;
	private TextView degreeView;
	private TextView submitView;
	private TextView descriptionView;
	private EditText remarkInput;
	TextView startDateView;
	TextView endDateView;
	/**
	 * Today's date, captured once in initViews and used as the starting position of both pickers;
	 * currentMonth is Calendar's 0-based month.
	 */
	int currentYear;
	int currentMonth;
	int currentDay;

	/**
	 * Turns the picker's 0-based month into a two-digit 1-based month: 0 gives "01", 8 gives "09",
	 * 11 gives "12".
	 */
	String formatMonth(int month) {
		return (month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "";
	}

	/**
	 * Parses the view text as yyyy-MM-dd into a midnight Timestamp in the default time zone; on
	 * unparsable text it prints the error and returns null.
	 */
	private Timestamp parseDate(TextView view) {
		String dateString = view.getText().toString();
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat format = new SimpleDateFormat(pattern);

		Date parsed = null;
		Timestamp timestampObject = null;
		try {
			parsed = format.parse(dateString);
			timestampObject = new Timestamp(parsed.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return timestampObject;
	}

	/**
	 * Pads to two digits; a char plus a String concatenates, so 5 gives "05" and 15 gives "15".
	 */
	final String padTwoDigits(int i) {
		String j = "";
		if (i < 10) {
			j = '0' + String.valueOf(i);
		} else {
			j = String.valueOf(i);
		}
		return j;
	}

	private void initViews() {
		submitView = (TextView) findViewById(R.id.tv_save);
		submitView.setOnClickListener(this);
		descriptionView = (TextView) findViewById(R.id.tv_description);
		startDateView = (TextView) findViewById(R.id.tv_start_time);
		startDateView.setOnClickListener(this);
		endDateView = (TextView) findViewById(R.id.tv_end_time);
		endDateView.setOnClickListener(this);
		schoolInput = (EditText) findViewById(R.id.et_school);
		degreeView = (TextView) findViewById(R.id.tv_degree);
		headerView = (TextView) findViewById(R.id.tv_application_name);
		footerView = (TextView) findViewById(R.id.tv_copyright);
		endTimeLabel = (TextView) findViewById(R.id.tv_end_time_label);
		startTimeLabel = (TextView) findViewById(R.id.tv_start_time_label);
		schoolLabel = (TextView) findViewById(R.id.tv_school_label);
		majorLabel = (TextView) findViewById(R.id.tv_degree_prefix);
		degreeView.setOnClickListener(this);
		remarkInput = (EditText) findViewById(R.id.et_remark);
		descriptionLayout = (LinearLayout) findViewById(R.id.ll_description);
		descriptionLayout.setOnClickListener(this);
		currentCheckBox = (CheckBox) findViewById(R.id.cb_current);
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(startDateView);
		AppConfig.scaleTextView(schoolInput);
		AppConfig.scaleTextView(degreeView);
		AppConfig.scaleTextView(remarkInput);
		AppConfig.scaleTextView(endDateView);
		AppConfig.scaleTextView(descriptionView);
		AppConfig.scaleTextView(headerView);
		AppConfig.scaleTextView(footerView);
		AppConfig.scaleTextView(endTimeLabel);
		AppConfig.scaleTextView(startTimeLabel);
		AppConfig.scaleTextView(schoolLabel);
		AppConfig.scaleTextView(majorLabel);
		// Only the year, month and day are kept, so both pickers open at today.
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		calendar.setTime(new Date());
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("添加教育经历");
		titleBar.setLeftIcon(R.drawable.ic_btn_left);
		titleBar.setBackgroundRes(R.drawable.title_bg_red);
	}

	private OnDateSetListener startDateListener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// Writes yyyy-MM-dd so parseDate can read it back: monthOfYear 2 and dayOfMonth 7 give
			// "-03-07".
			startDateView.setText(year + "-" + formatMonth(monthOfYear) + "-"
					+ padTwoDigits(dayOfMonth));
		}
	};

	private OnDateSetListener endDateListener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			endDateView.setText(year + "-" + formatMonth(monthOfYear) + "-"
					+ padTwoDigits(dayOfMonth));
		}
	};

	private ActionCallback<String> submitCallback = new AddEducationCallback(this);

	private void submit() {

		// validateForm also fills startDate, endDate, schoolName, remark and isCurrent, so it must
		// run before the date checks and the request builder read them.
		if (validateForm()) {
			// 处理上传
			if (DateUtils2.isOnOrBefore(startDate, endDate)) {
				if (DateUtils2.isPast(startDate)) {
					String message;
					// The loading indicator is shown right before the request is sent; the reply
					// goes to submitCallback.
					showLoading();
					message = ApiRequestBuilder.buildAddEducation(App.userId,
							schoolName, remark, startDate, endDate, degreeCode,
							description, isCurrent);
					App app = (App) App.getInstance();
					app.getApiClient().request(message, submitCallback);

				} else {

					MessageDialog md = new MessageDialog(
							AddNewEducationActivity.this, "温馨提示", "开始时间不能大于当前时间！",
							new AddEducationEmptyCallback(
									AddNewEducationActivity.this));
					md.setCanceledOnTouchOutside(false);
					md.setTwoButtons(false);
					md.show();
				}
			} else {
				MessageDialog md2 = new MessageDialog(
						AddNewEducationActivity.this, "温馨提示", "开始时间不能大于结束时间！",
						new EducationCallback(
								AddNewEducationActivity.this));

				md2.setCanceledOnTouchOutside(false);
				md2.setTwoButtons(false);
				md2.show();
			}
		} else {

			MessageDialog md1 = new MessageDialog(AddNewEducationActivity.this,
					"温馨提示", "您的必填信息没有完成哦！",
					new AddNewEducationCallback(
							AddNewEducationActivity.this));
			md1.setCanceledOnTouchOutside(false);
			md1.setTwoButtons(false);
			md1.show();
		}
	}

	/**
	 * Returns false as soon as either date text is empty, leaving the other fields as they were.
	 * Otherwise school name and degree are required, while remark, description and the current
	 * flag may be empty.
	 */
	private boolean validateForm() {
		if (startDateView.getText().toString().equals("")
				|| endDateView.getText().toString().equals("")) {
			return false;
		}
		else
		{
			// Concatenating a Timestamp with a string gives its toString, or "null" if parseDate
			// failed.
			startDate = "" + parseDate(startDateView);
			endDate = "" + parseDate(endDateView);
			schoolName = schoolInput.getText().toString();
			remark = remarkInput.getText().toString();
			if (currentCheckBox.isChecked()) {
				isCurrent = 1;
			} else {
				isCurrent = 0;
			}
			// 学历未选择时 degreeCode 为 null
			if (schoolName.equals("") || degreeCode == null || degreeCode.equals("")) {
				return false;
			} else {
				return true;
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_description:
			Intent intent = new Intent(AddNewEducationActivity.this,
					ZhuanyeMiaoshuAddActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_degree:
			Intent intent3 = new Intent(AddNewEducationActivity.this,
					XueLiListActivity.class);
			startActivity(intent3);
			break;
		case R.id.tv_save:

			submit();
			break;
		case R.id.tv_start_time:
			// Both pickers open at today's date from initViews, not at a date picked earlier.
			DatePickerDialog startDatePickerDialog = new DatePickerDialog(
					AddNewEducationActivity.this, AlertDialog.THEME_HOLO_LIGHT,
					startDateListener, currentYear, currentMonth, currentDay);
			startDatePickerDialog.setTitle("请选择开始时间");
			startDatePickerDialog.show();
			break;
		case R.id.tv_end_time:
			DatePickerDialog endDatePickerDialog = new DatePickerDialog(
					AddNewEducationActivity.this, AlertDialog.THEME_HOLO_LIGHT,
					endDateListener, currentYear, currentMonth, currentDay);
			endDatePickerDialog.setTitle("请选择结束时间");
			endDatePickerDialog.show();
			break;
		}

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_education);
		setupTitleBar();

		initViews();
	}
	@Override
	protected void onResume() {
		// This also runs on first display, after onCreate, so a true xuelichoose flag left in
		// preferences pre-fills the degree. When the flag is false, degreeCode keeps its value.
		if(PrefsHelper.getInstance(this).getBoolean("xuelichoose",false))
		{
			degreeCode=PrefsHelper.getInstance(this).getString("xuelicode", "");
			degreeView.setText(PrefsHelper.getInstance(this).getString("xueli", ""));
		}
		// Text over 5 characters is shown as its first 5 plus "…"; e.g. 8 characters show 5 and
		// the ellipsis. The full text is still what submit sends.
		if(description.length()>5)
		{
			String  d=description.substring(0, 5)+"…";
			descriptionView.setText(d);
		}
		else
		{
			descriptionView.setText(description);
		}
		super.onResume();
	}
}
