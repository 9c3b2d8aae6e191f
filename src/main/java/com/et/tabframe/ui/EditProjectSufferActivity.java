/*
 * Edits one project-experience record chosen by the projectId intent extra. onCreate binds the
 * views, builds the title bar and requests the record. Tapping either date field opens a date
 * picker, and each picker reports to its own listener object. Tapping save runs save, which copies
 * every input into string fields through collectInput. It then runs a chain of checks and shows a
 * one-button dialog for the first one that fails. Only when every check passes does it send the
 * edit request with the collected fields and the stored projectId.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.SufferItem;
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
import java.util.List;
import java.util.Locale;

public class EditProjectSufferActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Snapshot of the form taken by collectInput; save reads these fields rather than the views,
	 * so they are current only right after collectInput runs.
	 */
	private String companyName, projectName, tools, position, startDate,
			endDate;
	private String projectDesc, jobDesc;

	/**
	 * Set only by collectInput, so it stays false until the first save attempt.
	 */
	private boolean formValid = false;
	/**
	 * Comes from the projectId intent extra, or 0 when the extra is absent; both the load request
	 * and the edit request use it.
	 */
	private int projectId;
	List<SufferItem> sufferItems;

	private TextView saveButton, titleView, rightButton, companyNameLabel, projectNameLabel,
			positionLabel, toolsLabel, projectDescLabel, jobDescLabel;
	EditText companyNameInput, projectNameInput, positionInput, toolsInput,
			projectDescInput, jobDescInput;
	TextView startDateText, endDateText;
	/**
	 * Seed for both date pickers, set to today in bindViews; month is zero-based as Calendar
	 * returns it, which is what DatePickerDialog takes. These fields are package-private, so
	 * same-package classes can read or change them.
	 */
	int year;
	int month;
	int day;
	/**
	 * Left-pads to two digits: 7 gives "07", while 12 gives "12".
	 */
	String padNumber(int c) {
		if (c < 10) {
			return "0" + c;
		} else {
			return "" + c;
		}
	}

	// when date changed
	private DatePickerDialog.OnDateSetListener startDateListener = new ProjectDateSetListener(this);
	/**
	 * Each date field has its own listener object, and both are built with this activity.
	 */
	private DatePickerDialog.OnDateSetListener endDateListener = new EditProjectDateSetListener(this);

	/**
	 * Parses the view's text as yyyy-MM-dd and returns a Timestamp at local midnight, or null when
	 * parsing fails, which includes empty text.
	 */
	private Timestamp parseDate(TextView textView) {
		String dateString = textView.getText().toString();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		Timestamp ts = null;
		try {
			Date cur;
			cur = sdf.parse(dateString);
			ts = new Timestamp(cur.getTime());
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		// A null here makes collectInput store an empty date, which marks the form invalid.
		return ts;
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		titleBar.setTitle("修改项目经历");
		titleBar.setLeftIcon(R.drawable.back_ios);
		titleBar.setBackgroundRes(R.drawable.titlebg);
	}

	private void bindViews() {
		saveButton = (TextView) findViewById(R.id.save_btn);
		titleView = (TextView) findViewById(R.id.titleView);
		rightButton = (TextView) findViewById(R.id.rightButton);
		companyNameLabel = (TextView) findViewById(R.id.title_label);
		projectNameLabel = (TextView) findViewById(R.id.company_label);
		positionLabel = (TextView) findViewById(R.id.position_label);
		toolsLabel = (TextView) findViewById(R.id.department_label);
		projectDescLabel = (TextView) findViewById(R.id.detail_label);
		jobDescLabel = (TextView) findViewById(R.id.remark_label);

		saveButton.setOnClickListener(this);
		startDateText = (TextView) findViewById(R.id.start_input);
		startDateText.setOnClickListener(this);
		endDateText = (TextView) findViewById(R.id.end_input);
		endDateText.setOnClickListener(this);

		companyNameInput = (EditText) findViewById(R.id.title_input);
		projectNameInput = (EditText) findViewById(R.id.company_input);
		positionInput = (EditText) findViewById(R.id.position_input);
		toolsInput = (EditText) findViewById(R.id.department_input);
		projectDescInput = (EditText) findViewById(R.id.detail_input);
		jobDescInput = (EditText) findViewById(R.id.remark_input);

		AppConfig.scaleTextView(endDateText);
		AppConfig.scaleTextView(startDateText);
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(rightButton);
		AppConfig.scaleTextView(companyNameLabel);
		AppConfig.scaleTextView(projectNameLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(toolsLabel);
		AppConfig.scaleTextView(projectDescLabel);
		AppConfig.scaleTextView(jobDescLabel);
		AppConfig.scaleTextView(saveButton);
		AppConfig.scaleTextView(companyNameInput);
		AppConfig.scaleTextView(toolsInput);
		AppConfig.scaleTextView(projectDescInput);
		AppConfig.scaleTextView(projectNameInput);
		AppConfig.scaleTextView(positionInput);
		AppConfig.scaleTextView(jobDescInput);

		// init date
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		// The date is taken once, when the views are bound, so the pickers open at this day unless
		// these fields are changed later.
		calendar.setTime(new Date());
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
	}

	private void save() {
		collectInput();
		// The checks run in a fixed order and stop at the first failure: required fields, start
		// not after end, start in the past, then end in the past. Because of the formValid gate,
		// the DateUtils2 calls never receive the empty strings that stand for unparsed dates.
		if (formValid) {
			if (DateUtils2.isOnOrBefore(startDate, endDate)) {
				if (DateUtils2.isPast(startDate)) {
					if (DateUtils2.isPast(endDate)) {
						// The loading indicator is shown only on the path that actually sends a
						// request.
						showLoading();
						String build = ApiRequestBuilder.buildEditProject(projectId,
								companyName, projectName, position, tools,
								startDate, endDate, projectDesc, jobDesc);
						((App) App.getInstance()).getApiClient().request(
								build, saveCallback);
					} else {
						// Every failure dialog has a single button, ignores touches outside it,
						// and gets its own callback object.
						MessageDialog dialog = new MessageDialog(this, "温馨提示",
								"结束时间不能大于当前时间！", new EditProjectIgnoreCallbackOne(this));
						dialog.setCanceledOnTouchOutside(false);
						dialog.setTwoButtons(false);
						dialog.show();
					}
				} else {
					MessageDialog dialog = new MessageDialog(this, "温馨提示",
							"开始时间不能大于当前时间！", new EditProjectIgnoreCallbackTwo(this));
					dialog.setCanceledOnTouchOutside(false);
					dialog.setTwoButtons(false);
					dialog.show();
				}
			} else {
				MessageDialog dialog = new MessageDialog(this, "温馨提示",
						"开始时间不能大于结束时间！", new EditProjectIgnoreCallbackThree(this));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setTwoButtons(false);
				dialog.show();
			}
		} else {
			MessageDialog dialog = new MessageDialog(this, "温馨提示",
					"您的必填信息没有完成哦！", new EditProjectIgnoreCallbackFour(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();
		}

	}

	private void collectInput() {
		Timestamp startTs = parseDate(startDateText);
		Timestamp endTs = parseDate(endDateText);
		// Dates are stored as Timestamp text, not as the picked yyyy-MM-dd text; a parsed day is
		// midnight, so the string ends in 00:00:00.0.
		startDate = startTs == null ? "" : "" + startTs;
		endDate = endTs == null ? "" : "" + endTs;
		// Concatenating with "" turns each Editable into a String.
		companyName = "" + companyNameInput.getText();
		projectDesc = "" + projectDescInput.getText();
		position = "" + positionInput.getText();
		tools = "" + toolsInput.getText();
		projectName = "" + projectNameInput.getText();
		jobDesc = "" + jobDescInput.getText();

		
		// Position and tools are optional; every other field must be non-empty.
		if (startDate.equals("") || endDate.equals("")
				|| companyName.equals("") || projectName.equals("")
				|| projectDesc.equals("") || jobDesc.equals("")
		) {
			formValid = false;
		} else {
			formValid = true;
		}
	}

	// -------------- LOAD --------------
	private void loadProject() {
		// Requests the record by App.userId and projectId, and the reply goes to loadCallback.
		String build = ApiRequestBuilder.buildProjectInfo(App.userId, projectId);
		((App) App.getInstance()).getApiClient().request(
				build, loadCallback);
	}

	/**
	 * Both callbacks are created during field initialisation, so they already exist before
	 * onCreate can call loadProject or a tap can call save.
	 */
	private ActionCallback<String> loadCallback = new EditProjectLoadCallback(this);

	private ActionCallback<String> saveCallback = new EditProjectSaveCallback(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save_btn:
			save();
			break;
		case R.id.start_input:
			// Both pickers open at year, month and day rather than at the date already shown in
			// the field.
			DatePickerDialog dialog = new DatePickerDialog(this,
					DatePickerDialog.THEME_HOLO_LIGHT, startDateListener,
					year, month, day);
			dialog.setTitle("请选择开始时间");
			dialog.show();
			break;
		case R.id.end_input:
			dialog = new DatePickerDialog(this,
					DatePickerDialog.THEME_HOLO_LIGHT, endDateListener, year,
					month, day);
			dialog.setTitle("请选择结束时间");
			dialog.show();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_project_suffering);
		
		// Read before loadProject so that the request carries this id.
		projectId = getIntent().getIntExtra("projectId", 0);
		

		bindViews();
		setupTitleBar();
		// The request is sent last, after every view field is bound.
		loadProject();
	}

}
