/*
 * Collects one project entry and uploads it, with dates from two date pickers and all other values
 * from text inputs. On save, collectFields copies every input into string fields and sets
 * formComplete. submit then needs DateUtils2.isOnOrBefore to pass for start against end and
 * DateUtils2.isPast to pass for both dates. Only then does it build the add-project request with
 * App.categoryId and App.userId and send it with SaveProjectCallback; each failed check shows a
 * one-button MessageDialog with its own callback.
 */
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

public class AddNewProjectActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Today's date from initViews, the starting position of both pickers; currentMonth is 0-based.
	 */
	int currentYear;
	int currentMonth;
	int currentDay;
	private String startDate;
	private String endDate;
	private String companyName;
	private String projectName;
	private String position;
	private String tools;
	private String projectDesc;
	private String jobDesc;
	private TextView submitView;
	TextView startDateView;
	TextView endDateView;
	private TextView headerView;
	private TextView startLabel;
	private TextView endLabel;
	private TextView companyNameLabel;
	private TextView projectNameLabel;
	private TextView positionLabel;
	private TextView toolsLabel;
	private TextView projectDescLabel;

	private EditText companyNameInput;
	private EditText projectNameInput;
	private EditText positionInput;
	private EditText toolsInput;
	private EditText projectDescInput;
	private EditText jobDescInput;
	/**
	 * Starts false and is reset by each collectFields call, so submit reads it for the inputs as
	 * they were at that save tap.
	 */
	private boolean formComplete = false;

	/**
	 * Expects a 1-based month, because the callers add 1 first: 3 gives "03", 12 gives "12". The
	 * education screen's formatMonth adds the 1 itself.
	 */
	String formatMonth(int month) {
		return month < 10 ? "0" + month : month + "";
	}

	/**
	 * Reads the view text as yyyy-MM-dd into a midnight Timestamp. Empty or unparsable text prints
	 * the error and returns null, which collectFields turns into "null".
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
		companyNameLabel = (TextView) findViewById(R.id.tv_start_time_label);
		projectNameLabel = (TextView) findViewById(R.id.tv_school_label);
		positionLabel = (TextView) findViewById(R.id.tv_degree_prefix);
		toolsLabel = (TextView) findViewById(R.id.tv_location_label);
		projectDescLabel = (TextView) findViewById(R.id.tv_professional_label);
		startDateView.setOnClickListener(this);
		endDateView = (TextView) findViewById(R.id.tv_end_time);
		endDateView.setOnClickListener(this);
		companyNameInput = (EditText) findViewById(R.id.et_project_name);
		projectNameInput = (EditText) findViewById(R.id.et_major);
		positionInput = (EditText) findViewById(R.id.et_gpa);
		toolsInput = (EditText) findViewById(R.id.et_location);
		projectDescInput = (EditText) findViewById(R.id.et_professional);
		jobDescInput = (EditText) findViewById(R.id.et_project_remark);
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(startDateView);
		AppConfig.scaleTextView(endDateView);
		AppConfig.scaleTextView(headerView);
		AppConfig.scaleTextView(startLabel);
		AppConfig.scaleTextView(endLabel);
		AppConfig.scaleTextView(companyNameLabel);
		AppConfig.scaleTextView(projectNameLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(toolsLabel);
		AppConfig.scaleTextView(projectDescLabel);
		AppConfig.scaleTextView(companyNameInput);
		AppConfig.scaleTextView(projectNameInput);
		AppConfig.scaleTextView(positionInput);
		AppConfig.scaleTextView(toolsInput);
		AppConfig.scaleTextView(projectDescInput);
		AppConfig.scaleTextView(jobDescInput);
		// Only year, month and day are kept from today's date.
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
			// The day is not zero-padded: monthOfYear 2 and dayOfMonth 7 give "-03-7".
			// SimpleDateFormat parsing accepts the single digit, so parseDate still reads it.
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

	/**
	 * Receives the server reply to the add-project request sent from submit.
	 */
	private ActionCallback<String> submitCallback = new SaveProjectCallback(this);

	private void submit() {
		// Must run first: it fills the date and text fields that the checks and the request
		// builder read.
		collectFields();
		if (formComplete) {
			// 处理上传
			if (DateUtils2.isOnOrBefore(startDate, endDate)) {

				if (DateUtils2.isPast(startDate)) {

					if (DateUtils2.isPast(endDate)) {

						// The loading indicator is shown only after every check has passed, right
						// before the request.
						showLoading();

						// The request carries App.categoryId and App.userId alongside the form
						// values; position and tools may be empty strings.
						String message = ApiRequestBuilder.buildAddProject(
								App.categoryId, App.userId, companyName, projectName,
								position, tools, startDate, endDate, projectDesc,
								jobDesc);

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
	 * Company name, project name, project description and job description are required; position
	 * and tools may be empty. Timestamps become "yyyy-mm-dd 00:00:00.0", or "null" if parsing
	 * fails.
	 */
	private void collectFields() {
		startDate = "" + parseDate(startDateView);
		endDate = "" + parseDate(endDateView);
		// Concatenating with "" turns each Editable into its text.
		companyName = "" + companyNameInput.getText();
		projectDesc = "" + projectDescInput.getText();
		position = "" + positionInput.getText();
		tools = "" + toolsInput.getText();
		projectName = "" + projectNameInput.getText();
		jobDesc = "" + jobDescInput.getText();

		// Unpicked dates arrive as "null", which marks the form incomplete, so the DateUtils2
		// checks never receive that text. Example: every text field filled but no end date picked
		// gives formComplete false and the required-fields dialog.
		if (startDate.equals("null") || endDate.equals("null") || companyName.equals("")
				|| projectName.equals("") || projectDesc.equals("") || jobDesc.equals("")) {
			formComplete = false;
		} else {
			formComplete = true;
		}

	}

	@Override
	public void onClick(View v) {
		// Only the save view and the two date views get this listener in initViews, so no other
		// ids reach this switch.
		switch (v.getId()) {
		case R.id.tv_save:
			submit();
			break;
		case R.id.tv_start_time:
			// Both pickers open at today's date captured in initViews, not at a date picked
			// earlier.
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
