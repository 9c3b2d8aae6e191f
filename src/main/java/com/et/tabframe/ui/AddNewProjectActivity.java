package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Form for adding one project entry. Start and end dates must both be in the past, and start must
 * not be after end.
 */
public class AddNewProjectActivity extends BaseActivity implements View.OnClickListener {

	int currentYear;
	int currentMonth;
	int currentDay;
	private String startDate;
	private String endDate;
	private String projectName;
	private String role;
	private String company;
	private String description;
	private String link;
	private String remark;
	private TextView submitView;
	TextView startDateView;
	TextView endDateView;
	private TextView headerView;
	private TextView startLabel;
	private TextView endLabel;
	private TextView nameLabel;
	private TextView roleLabel;
	private TextView companyLabel;
	private TextView descriptionLabel;
	private TextView linkLabel;

	private EditText nameInput;
	private EditText roleInput;
	private EditText companyInput;
	private EditText descriptionInput;
	private EditText linkInput;
	private EditText remarkInput;
	/**
	 * Recomputed by collectFields on every submit; nothing else sets it.
	 */
	private boolean formComplete = false;

	/**
	 * Unlike the education form, the caller has already added 1: 3 gives "03", 12 gives "12".
	 */
	String formatMonth(int month) {
		return month < 10 ? "0" + month : month + "";
	}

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

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("添加项目经历");
		titleBar.setLeftIcon(R.drawable.ic_btn_left);
		titleBar.setBackgroundRes(R.drawable.title_bg_red);
	}

	private void initViews() {
		submitView = (TextView) findViewById(R.id.tv_save);
		submitView.setOnClickListener(this);
		startDateView = (TextView) findViewById(R.id.tv_start_time);
		headerView = (TextView) findViewById(R.id.tv_application_name);
		startLabel = (TextView) findViewById(R.id.tv_copyright);
		endLabel = (TextView) findViewById(R.id.tv_end_time_label);
		nameLabel = (TextView) findViewById(R.id.tv_start_time_label);
		roleLabel = (TextView) findViewById(R.id.tv_school_label);
		companyLabel = (TextView) findViewById(R.id.tv_degree_prefix);
		descriptionLabel = (TextView) findViewById(R.id.tv_location_label);
		linkLabel = (TextView) findViewById(R.id.tv_professional_label);
		startDateView.setOnClickListener(this);
		endDateView = (TextView) findViewById(R.id.tv_end_time);
		endDateView.setOnClickListener(this);
		nameInput = (EditText) findViewById(R.id.et_project_name);
		roleInput = (EditText) findViewById(R.id.et_major);
		companyInput = (EditText) findViewById(R.id.et_gpa);
		descriptionInput = (EditText) findViewById(R.id.et_location);
		linkInput = (EditText) findViewById(R.id.et_professional);
		remarkInput = (EditText) findViewById(R.id.et_project_remark);
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(startDateView);
		AppConfig.scaleTextView(endDateView);
		AppConfig.scaleTextView(headerView);
		AppConfig.scaleTextView(startLabel);
		AppConfig.scaleTextView(endLabel);
		AppConfig.scaleTextView(nameLabel);
		AppConfig.scaleTextView(roleLabel);
		AppConfig.scaleTextView(companyLabel);
		AppConfig.scaleTextView(descriptionLabel);
		AppConfig.scaleTextView(linkLabel);
		AppConfig.scaleTextView(nameInput);
		AppConfig.scaleTextView(roleInput);
		AppConfig.scaleTextView(companyInput);
		AppConfig.scaleTextView(descriptionInput);
		AppConfig.scaleTextView(linkInput);
		AppConfig.scaleTextView(remarkInput);
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		calendar.setTime(new Date());
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
	}

	private OnDateSetListener startDateListener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// The day is not padded, so the 5th gives "-5". The yyyy-MM-dd pattern still parses
			// it, because SimpleDateFormat accepts a single digit for dd.
			startDateView.setText(year + "-" + formatMonth(monthOfYear + 1) + "-"
					+ dayOfMonth);
		}
	};

	private OnDateSetListener endDateListener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			endDateView.setText(year + "-" + formatMonth(monthOfYear + 1) + "-"
					+ dayOfMonth);
		}
	};

	private ActionCallback<String> submitCallback = new SaveProjectCallback(this);

	/**
	 * Order: required fields, start not after end, start in the past, end in the past. The request
	 * is sent only when all four pass, and each failure shows its own dialog.
	 */
	private void submit() {
		collectFields();
		if (formComplete) {
			// 处理上传
			if (DateUtils2.isOnOrBefore(startDate, endDate)) {

				if (DateUtils2.isPast(startDate)) {

					if (DateUtils2.isPast(endDate)) {

						showLoading();

						// Unlike the education request, this one also carries App.categoryId.
						String message = ApiRequestBuilder.buildAddProject(
								App.categoryId, App.userId, projectName, role,
								company, description, startDate, endDate, link,
								remark);

						App app = (App) App.getInstance();
						app.getApiClient().request(message, submitCallback);

					} else {

						MessageDialog md1 = new MessageDialog(
								AddNewProjectActivity.this, "温馨提示",
								"结束时间不能大于当前时间！",
								new AddProjectCallback(
										AddNewProjectActivity.this));
						md1.setCanceledOnTouchOutside(false);
						md1.setTwoButtons(false);
						md1.show();
					}

				} else {

					MessageDialog md1 = new MessageDialog(
							AddNewProjectActivity.this, "温馨提示", "开始时间不能大于当前时间！",
							new AddProjectEmptyCallback(
									AddNewProjectActivity.this));
					md1.setCanceledOnTouchOutside(false);
					md1.setTwoButtons(false);
					md1.show();
				}

			} else {
				MessageDialog md2 = new MessageDialog(
						AddNewProjectActivity.this, "温馨提示", "开始时间不能大于结束时间！",
						new AddNewProjectVoidCallback(
								AddNewProjectActivity.this));

				md2.setCanceledOnTouchOutside(false);
				md2.setTwoButtons(false);
				md2.show();
			}

		} else {

			MessageDialog md1 = new MessageDialog(AddNewProjectActivity.this,
					"温馨提示", "您的必填信息没有完成哦！",
					new AddNewProjectCallback(
							AddNewProjectActivity.this));
			md1.setCanceledOnTouchOutside(false);
			md1.setTwoButtons(false);
			md1.show();
		}
	}

	/**
	 * Name, role, link and remark are required; company and description may be empty. Timestamps
	 * become "yyyy-mm-dd 00:00:00.0", or "null" if parsing fails.
	 */
	private void collectFields() {
		startDate = "" + parseDate(startDateView);
		endDate = "" + parseDate(endDateView);
		// Concatenating with "" turns the Editable into its text.
		projectName = "" + nameInput.getText();
		link = "" + linkInput.getText();
		company = "" + companyInput.getText();
		description = "" + descriptionInput.getText();
		role = "" + roleInput.getText();
		remark = "" + remarkInput.getText();

		if (startDate.equals("null") || endDate.equals("null") || projectName.equals("")
				|| role.equals("") || link.equals("") || remark.equals("")) {
			formComplete = false;
		} else {
			formComplete = true;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_save:
			submit();
			break;
		case R.id.tv_start_time:
			// Both pickers open at today's date, taken once in initViews.
			DatePickerDialog startDatePickerDialog = new DatePickerDialog(
					AddNewProjectActivity.this, AlertDialog.THEME_HOLO_LIGHT,
					startDateListener, currentYear, currentMonth, currentDay);
			startDatePickerDialog.setTitle("请选择开始时间");
			startDatePickerDialog.show();
			break;
		case R.id.tv_end_time:
			DatePickerDialog endDatePickerDialog = new DatePickerDialog(
					AddNewProjectActivity.this, AlertDialog.THEME_HOLO_LIGHT,
					endDateListener, currentYear, currentMonth, currentDay);
			endDatePickerDialog.setTitle("请选择结束时间");
			endDatePickerDialog.show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_project);
		initViews();

		setupTitleBar();
	}
}
