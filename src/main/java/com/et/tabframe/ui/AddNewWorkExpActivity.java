/*
 * Collects one work-experience entry and submits it through the app's API client. Company,
 * department, position and industry are typed into edit fields. Nature and scope names and codes
 * are read from PrefsHelper keys, and the description is the static workDesc, which
 * AddjingyanActivity loads as its starting text. onResume shows the current nature and scope names
 * and a short preview of workDesc. On save, submit runs validateForm, which also fills the string
 * fields. It then checks date order and past dates with DateUtils2, stops at the first failure
 * with a one-button dialog, and otherwise builds the request body and sends it with
 * submitCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddNewWorkExpActivity extends GatherActivity implements View.OnClickListener {

	/**
	 * Both listeners are given this activity, and the date pickers opened in onClick report the
	 * chosen date to them.
	 */
	private DatePickerDialog.OnDateSetListener startDateListener = new StartDateSetListener(
			this);
	private DatePickerDialog.OnDateSetListener endDateListener = new EndDateSetListener(
			this);

	/**
	 * Receives the response to the request that submit sends.
	 */
	private ActionCallback<String> submitCallback = new SaveWorkExpCallback(
			this);
	
	/**
	 * Static, so it is shared by every instance and outlives this screen; AddjingyanActivity
	 * starts its editor from it. While it stays empty, validateForm returns false.
	 */
	public static String workDesc = "";

	TextView startDateText;
	TextView endDateText;
	int year;
	// XXX 0 -Jan
	int month;
	int day;
	private EditText companyEdit;
	private EditText positionEdit;
	private EditText departmentAndTeamEdit;
	private TextView scopeText;
	private TextView natureText;
	private LinearLayout descLayout;
	private TextView saveButton;
	private TextView descText; // 如果工作描述超过5个字只显示前5个字

	private EditText industryEdit;
	
	private String scopeCode;
	private String natureCode;
	private String company;
	private String departmentAndTeam;
	private String position;
	private String industry;
	private String startDate;
	private String endDate;
	
	private TextView departmentAndTeamLabel;
	private TextView startLabel;
	private TextView endLabel;
	private TextView companyLabel;
	private TextView positionLabel;
	private TextView industryLabel;
	private TextView scopeLabel;
	private TextView natureLabel;
	private TextView workDescLabel;
	
	/**
	 * Turns a 0-based Calendar month into a 1-based two-digit string: 0 gives "01" and 11 gives
	 * "12".
	 */
	String formatMonth(int mo) {
		return (mo + 1) < 10 ? "0" + (mo + 1) : "" + (mo + 1);
	}

	/**
	 * Parses the label text as yyyy-MM-dd into a Timestamp at midnight in the default time zone.
	 * If parsing fails, it prints the stack trace and returns null, which callers that append ""
	 * turn into the string "null".
	 */
	private Timestamp parseDate(TextView dateLabel) {
		String dateStr = dateLabel.getText().toString();

		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		Timestamp time = null;
		try {
			d = f.parse(dateStr);
			time = new Timestamp(d.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	/**
	 * Adds a leading zero below 10: 7 gives "07" and 12 gives "12".
	 */
	final String padTwo(int number) {
		String ret = number < 10 ? "0" + number
				: new StringBuilder(String.valueOf(number)).toString();
		return ret;
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {

		// The title bar is sized by AppConfig.scaleDialog before its text and icons are set.
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);

		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		titleBar.setTitle("新增工作经验");
		titleBar.setLeftIcon(R.drawable.ic_back2x);
		titleBar.setBackgroundRes(R.drawable.titlebar);
	}

	/**
	 * The names are read again on every resume, so values stored under these keys while this
	 * screen was hidden show up when it returns. An unset key shows as blank.
	 */
	@Override
	protected void onResume() {

		natureText.setText(PrefsHelper.getInstance(this).getString("applynature", ""));
		scopeText.setText(PrefsHelper.getInstance(this).getString("applyscope", ""));
		
		// Text over five characters is cut to five and given an ellipsis, so an eight-character
		// description shows five characters and "…". Text of five characters or fewer is shown
		// whole.
		if (workDesc.length() > 5 ) {
			String desc2 = workDesc.substring(0, 5);
			StringBuilder  stringBuilder = new StringBuilder(desc2);
			desc2 = stringBuilder.append("…").toString();
			descText.setText(desc2);
		} else {
			descText.setText(workDesc);
		}

		super.onResume();
	}

	/**
	 * onCreate must run this before the first onResume, because onResume writes to natureText,
	 * scopeText and descText.
	 */
	private void initViews() {
		saveButton = (TextView) findViewById(R.id.textbutton);
		saveButton.setOnClickListener(this);

		descText = (TextView) findViewById(R.id.exp_desc_text);

		startDateText = (TextView) findViewById(R.id.start_time_text);
		startDateText.setOnClickListener(this);
		endDateText = (TextView) findViewById(R.id.end_time_text);
		endDateText.setOnClickListener(this);

		positionEdit = (EditText) findViewById(R.id.position_edit);
		descLayout = (LinearLayout) findViewById(R.id.work_desc_layout);
		descLayout.setOnClickListener(this);

		industryEdit = (EditText) findViewById(R.id.industry_edit);
		scopeText = (TextView) findViewById(R.id.scope_text);
		scopeText.setOnClickListener(this);
		natureText = (TextView) findViewById(R.id.nature_text);
		natureText.setOnClickListener(this);
		
		companyEdit = (EditText) findViewById(R.id.company_name_edit);
		departmentAndTeamEdit = (EditText) findViewById(R.id.position_title_edit);
		
		companyLabel = (TextView) findViewById(R.id.company_label);
		positionLabel = (TextView) findViewById(R.id.position_label);
		industryLabel = (TextView) findViewById(R.id.industry_label);
		scopeLabel = (TextView) findViewById(R.id.scope_lable);
		natureLabel = (TextView) findViewById(R.id.nature_label);
		workDescLabel = (TextView) findViewById(R.id.work_desc_label);
		startLabel = (TextView) findViewById(R.id.start_label);
		endLabel = (TextView) findViewById(R.id.end_label);
		departmentAndTeamLabel = (TextView) findViewById(R.id.title_label);

		AppConfig.scaleTextView(endDateText);
		AppConfig.scaleTextView(scopeText);
		AppConfig.scaleTextView(descText);
		AppConfig.scaleTextView(startDateText);
		AppConfig.scaleTextView(companyLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(industryLabel);
		AppConfig.scaleTextView(scopeLabel);
		AppConfig.scaleTextView(natureLabel);
		AppConfig.scaleTextView(workDescLabel);
		AppConfig.scaleTextView(startLabel);
		AppConfig.scaleTextView(endLabel);
		AppConfig.scaleTextView(departmentAndTeamLabel);
		AppConfig.scaleTextView(natureText);
		AppConfig.scaleTextView(saveButton);
		AppConfig.scaleTextView(departmentAndTeamEdit);
		AppConfig.scaleTextView(companyEdit);
		AppConfig.scaleTextView(industryEdit);
		AppConfig.scaleTextView(positionEdit);

		
		// Today's date is where the start and end pickers open; Calendar months are 0-based.
		Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date());
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The checks run in a fixed order, and the first one that fails shows its dialog and returns,
	 * so no request is sent.
	 */
	private void submit() {
		if (!validateForm()) {
			MessageDialog dialog = new MessageDialog(this, "温馨提示",
					"您的必填信息没有完成哦！",
					new NoOpObjectCallbackV(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();

			return;
		}

		// DateUtils2 compares the startDate and endDate strings that validateForm has just set, so
		// this check must come after validateForm.
		if (!DateUtils2.isOnOrBefore(startDate, endDate)) {
			MessageDialog dialog = new MessageDialog(this, "温馨提示", "开始时间不能大于结束时间",
					new NoOpObjectCallbackW(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();

			return;
		}

		if (!DateUtils2.isPast(startDate)) {
			MessageDialog dialog = new MessageDialog(this, "温馨提示", "开始时间不能大于当前时间",
					new NoOpObjectCallbackX(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();

			return;
		}

		if (!DateUtils2.isPast(endDate)) {
			MessageDialog dialog = new MessageDialog(this, "温馨提示", "结束时间不能大于当前时间",
					new NoOpObjectCallbackY(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();
			return;
		}

		// Apart from the user id and the collected fields, the remaining parameters are filled
		// with empty strings and zeros.
		final String body = ApiRequestBuilder.buildAddExperience(App.userId, company,workDesc,
				startDate, endDate, departmentAndTeam, scopeCode, natureCode, position, industry, "", 0,
				"", "", "", 0);

		((App) App.getInstance()).getApiClient().request(body, submitCallback);
	}

	/**
	 * Returns false when either date label is empty, or when company, position or workDesc is
	 * empty. It also fills the date, text and code fields, even when the final check fails.
	 */
	private boolean validateForm() {
		if (startDateText.getText().toString().equals("")
				|| endDateText.getText().toString().equals("")) {
			return false;
		}

		// Appending "" stores the Timestamp's string form, or the literal "null" when the text did
		// not parse.
		startDate = parseDate(startDateText) + "";
		endDate = parseDate(endDateText) + "";

		company = companyEdit.getText().toString();
		departmentAndTeam = departmentAndTeamEdit.getText().toString();
		position = positionEdit.getText().toString();
		industry = industryEdit.getText().toString();
		// Only company, position and workDesc are checked below. The department, the industry and these
		// codes may be empty.
		natureCode = PrefsHelper.getInstance(this).getString("applynaturecode", "");
		scopeCode = PrefsHelper.getInstance(this).getString("applyscopecode", "");
		
		if (company.equals("") || position.equals("")
				|| workDesc.equals("")) {
			return false;
		}

		return true;
	}

	@Override
	public void onClick(View v) {
		// The save button calls submit. The date texts open Holo-light pickers set to
		// year/month/day, and the description row opens AddjingyanActivity.
		switch (v.getId()) {
		case R.id.textbutton:
			submit();
			break;
		case R.id.start_time_text: {
			DatePickerDialog dateDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
					startDateListener, year, month, day);
			dateDialog.setTitle("请选择开始时间");
			dateDialog.show();
			break;
		}
		case R.id.end_time_text: {
			DatePickerDialog dateDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
					endDateListener, year, month, day);
			dateDialog.setTitle("请选择结束时间");
			dateDialog.show();
			break;
		}
		case R.id.work_desc_layout:
			startActivity(new Intent(this, AddjingyanActivity.class));
			break;
		case R.id.industry_edit:
			startActivity(new Intent(this, IndustryListShiXiActivity.class));
			break;
		case R.id.scope_text:
			startActivity(new Intent(this, ScopeLsitActivity.class));
			break;
		case R.id.nature_text:
			startActivity(new Intent(this, NatureLsitActivity.class));
			break;
		case R.id.position_edit:
			startActivity(new Intent(this, PositionLsitShiXiActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initViews; here the views are bound before the title bar
		// is built.
		setContentView(R.layout.activity_add_new_work_exp);

		initViews();
		initTitleBar();
	}
}
