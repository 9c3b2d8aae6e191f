/*
 * Search form for internship applications. The area, industry, position, nature and scope rows
 * each open a list screen, and their names are read from PrefsHelper in initViews and again on
 * every resume. The two date rows open pickers whose listeners are given this activity. On the
 * button, onClick checks the dates, collectParams reads the codes (defaulting to "all") and parses
 * the dates, and a range check runs. search then shows loading and sends the body from
 * buildPracticeApply through the API client with searchCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ApplyPracticeActivity extends GatherActivity implements View.OnClickListener {

	/**
	 * The start picker reports to ApplyPracticeMaxDateListener and the end picker to
	 * ApplyPracticeMinDateListener. Both are given this activity.
	 */
	private DatePickerDialog.OnDateSetListener startDateListener = new ApplyPracticeMaxDateListener(
			this);
	private DatePickerDialog.OnDateSetListener endDateListener = new ApplyPracticeMinDateListener(
			this);
	
	/**
	 * Receives the response to the request sent by search.
	 */
	private ActionCallback<String> searchCallback = new ApplySubmitCallback(
			this);

	private TitleBar titleBar;

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;
	private LinearLayout areaLayout;
	private LinearLayout industryLayout;
	private LinearLayout positionLayout;
	private LinearLayout natureLayout;
	private LinearLayout scopeLayout;

	private TextView searchButton;
	private TextView areaText;

	private TextView industryText;
	private TextView positionText;
	private TextView natureText;
	private TextView scopeText;

	/**
	 * Package-private, like year/month/day below, unlike the other view fields.
	 */
	TextView startDateText;
	TextView endDateText;
	int year;
	// XXX 0 -Jan
	int month;
	int day;
	
	private String positionCode;
	private String industryCode;
	private String areaCode;
	private String natureCode;
	private String scopeCode;
	private String startDate;
	private String endDate;
	
	private TextView areaLabel;
	private TextView industryLabel;
	private TextView positionLabel;
	private TextView natureLabel;
	private TextView scopeLabel;
	private TextView startLabel;
	private TextView endLabel;

	/**
	 * Pads a number below 10 with a leading zero: 3 gives "03" and 15 gives "15".
	 */
	String formatTwoDigits(int number) {
		return (number < 10) ? "0" + number : "" + number;
	}

	/**
	 * Parses yyyy-MM-dd text into a midnight Timestamp, or returns null after printing the stack
	 * trace. collectParams turns that null into "null".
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

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("申请实习");
		titleBar.setLeftIcon(R.drawable.ic_back2x);
		titleBar.setBackgroundRes(R.drawable.titlebar);
	}

	private void initViews() {
		searchButton = (TextView) findViewById(R.id.button);
		areaText = (TextView) findViewById(R.id.area_text);
		areaLayout = (LinearLayout) findViewById(R.id.area_layout);
		industryText = (TextView) findViewById(R.id.industry_text);
		industryLayout = (LinearLayout) findViewById(R.id.industry_layout);
		positionText = (TextView) findViewById(R.id.position_text);
		positionLayout = (LinearLayout) findViewById(R.id.position_layout);
		natureText = (TextView) findViewById(R.id.apply_nature_text);
		natureLayout = (LinearLayout) findViewById(R.id.nature_layout);
		scopeText = (TextView) findViewById(R.id.apply_scope_text);
		scopeLayout = (LinearLayout) findViewById(R.id.scope_layout);
		startDateText = (TextView) findViewById(R.id.start_date_text);
		startDateLayout = (LinearLayout) findViewById(R.id.start_time_layout);
		endDateText = (TextView) findViewById(R.id.end_date_text);
		// The label fields are bound to ids that do not match their names (areaLabel to
		// company_label, startLabel to work_desc_label, endLabel to start_label). Follow the ids,
		// not the field names, when changing the layout.
		areaLabel = (TextView) findViewById(R.id.company_label);
		industryLabel = (TextView) findViewById(R.id.position_label);
		positionLabel = (TextView) findViewById(R.id.industry_label);
		natureLabel = (TextView) findViewById(R.id.scope_lable);
		scopeLabel = (TextView) findViewById(R.id.nature_label);
		startLabel = (TextView) findViewById(R.id.work_desc_label);
		endLabel = (TextView) findViewById(R.id.start_label);
		endDateLayout = (LinearLayout) findViewById(R.id.end_time_layout);

		// The search button and all seven rows send their clicks to onClick.
		searchButton.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
		industryLayout.setOnClickListener(this);
		positionLayout.setOnClickListener(this);
		natureLayout.setOnClickListener(this);
		scopeLayout.setOnClickListener(this);
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);

		AppConfig.scaleTextView(areaLabel);
		AppConfig.scaleTextView(industryLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(natureLabel);
		AppConfig.scaleTextView(scopeLabel);
		AppConfig.scaleTextView(startLabel);
		AppConfig.scaleTextView(endLabel);
		AppConfig.scaleTextView(areaText);
		AppConfig.scaleTextView(endDateText);
		AppConfig.scaleTextView(industryText);
		AppConfig.scaleTextView(natureText);
		AppConfig.scaleTextView(positionText);
		AppConfig.scaleTextView(scopeText);
		AppConfig.scaleTextView(searchButton);
		AppConfig.scaleTextView(startDateText);

		
		// Today's date is where both pickers open; Calendar months start at 0.
		Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date());
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		
		// Fills the row labels now; onResume fills them again whenever the screen comes back.
		refreshLabels();
	}

	/**
	 * Each label shows the stored display name, or is blank when its key is unset.
	 */
	private void refreshLabels() {
		areaText.setText(PrefsHelper.getInstance(getApplicationContext()).getString("seachjobarea", ""));
		industryText.setText(PrefsHelper.getInstance(getApplicationContext()).getString("seachjobindustry", ""));
		positionText.setText(PrefsHelper.getInstance(getApplicationContext()).getString("seachjobpositionname", ""));
		natureText.setText(PrefsHelper.getInstance(getApplicationContext()).getString("applynature", ""));
		scopeText.setText(PrefsHelper.getInstance(getApplicationContext()).getString("applyscope", ""));
	}

	@Override
	protected void onResume() {
		// The labels are refreshed before super.onResume.
		refreshLabels();
		super.onResume();
	}
	
	private void search() {
		// The loading indicator is shown before the request goes out.
		showLoading();
		
		// Sends App.categoryId together with the codes and date strings that collectParams last
		// stored.
		final String body = ApiRequestBuilder.buildPracticeApply(App.categoryId,
				positionCode, areaCode, industryCode, scopeCode, natureCode, startDate, endDate);

		((App) App.getInstance()).getApiClient().request(body, searchCallback);
	}

	/**
	 * A default of "all" marks a category as unchosen, which onClick tests for area, position and
	 * industry. Scope and nature also default to "all" but are not part of that test.
	 */
	private void collectParams() {
		positionCode = PrefsHelper.getInstance(getApplicationContext()).getString("seachjobpositioncode", "all");
		areaCode = PrefsHelper.getInstance(getApplicationContext()).getString("seachjobareacode", "all");
		industryCode = PrefsHelper.getInstance(getApplicationContext()).getString("seachjobindustrycode", "all");
		scopeCode = PrefsHelper.getInstance(getApplicationContext()).getString("applyscopecode", "all");
		natureCode= PrefsHelper.getInstance(getApplicationContext()).getString("applynaturecode", "all");
		startDate = parseDate(startDateText) + "";
		endDate = parseDate(endDateText) + "";
	}

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		case R.id.button: {
			// Stops only when both dates are empty. A single empty date goes on and is sent as
			// "null".
			if ( startDateText.getText().toString().equals("") && endDateText.getText().toString().equals("")) {
				//如果时间为空就提示用户
				Toast.makeText(getApplicationContext(), "时间不能为空", Toast.LENGTH_LONG).show();
				break;
			}
		
			// Must run before the range check, because the check reads the code fields filled
			// here.
			collectParams();
		
			// At least one of area, position and industry must be chosen. With only the area set,
			// for example, the search goes ahead.
			if ( areaCode.equals("all") && positionCode.equals("all") && industryCode.equals("all") ) {
				//如果三个都不选择
				Toast.makeText(getApplicationContext(), "范围不能太大", Toast.LENGTH_LONG).show();
				break;
			}
			
			search();
			break;
		}
		// Each row opens its list screen. When this screen returns, refreshLabels in onResume
		// reads the matching keys again.
		case R.id.area_layout: {
			i = new Intent(ApplyPracticeActivity.this,
					AreaShengShiXiActivity.class);
			startActivity(i);
			break;
		}
		case R.id.industry_layout: {
			i = new Intent(ApplyPracticeActivity.this,
					IndustryListShiXiActivity.class);
			startActivity(i);
			break;
		}
		case R.id.position_layout: {
			i = new Intent(ApplyPracticeActivity.this,
					PositionLsitShiXiActivity.class);
			startActivity(i);
			break;
		}
		case R.id.nature_layout: {
			i = new Intent(ApplyPracticeActivity.this,
					NatureLsitActivity.class);
			startActivity(i);
			break;
		}
		case R.id.scope_layout: {
			i = new Intent(ApplyPracticeActivity.this,
					ScopeLsitActivity.class);
			startActivity(i);
			break;
		}
		// Each date row opens a Holo-light picker at year/month/day, tied to its own listener.
		case R.id.start_time_layout: {
			DatePickerDialog dateDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
					startDateListener, year, month, day);
			dateDialog.setTitle("请选择开始时间");
			dateDialog.show();
			break;
		}
		case R.id.end_time_layout: {
			DatePickerDialog dateDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
					endDateListener, year, month, day);
			dateDialog.setTitle("请选择结束时间");
			dateDialog.show();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_practice);

		initTitleBar();
		initViews();
	}

}
