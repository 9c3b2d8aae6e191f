/*
 * Lets the user edit one work-experience record. initViews reads the id from the "jobId" extra,
 * and loadExperience then requests the record with loadCallback. Scope and nature are chosen on
 * list screens and read back from shared preferences in onResume, while the job description
 * travels through the static jobDesc. On submit, readForm copies the inputs and submitForm runs
 * four checks in order. It then either shows a one-button message or sends the edit request with
 * saveCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.WorkExperienceBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.PositionDao;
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
import java.util.List;
import java.util.Locale;

/**
 * Handles the clicks of the views it registers, dispatching by view id in onClick.
 */
public class ModifyExperienceActivity extends GatherActivity implements
		OnClickListener {
	private TextView submitButton;
	/**
	 * natureView shows the name picked on the nature list; natureCode holds the matching code.
	 */
	TextView startDateView, endDateView, natureView;
	/**
	 * Set by readForm to the Timestamp text of each date field, for example "2015-09-01
	 * 00:00:00.0", or to "null" when that field does not parse.
	 */
	private String startDate, endDate;
	/**
	 * Each label is looked up by an id that keeps an education-screen name, for example
	 * companyLabel from education_select_school_lab. In initViews they are only scaled.
	 */
	private TextView companyLabel,positionLabel,industryLabel,scopeLabel,natureLabel,departmentAndTeamLabel,startDateLabel,endDateLabel,descriptionLabel;
	private PositionDao prefsHelper;
	private IndustryDao listHelper;
	/**
	 * Record id from the "jobId" extra, 0 when absent; both the load and the edit URL are built
	 * from it.
	 */
	private int jobId;
	private LinearLayout descriptionLayout;
	List<WorkExperienceBean> jobItems;
	EditText companyInput,positionInput, departmentAndTeamInput, industryInput;
	TextView scopeView;
	BaseDao dialogHelper;
	TextView jobDescView;
	/**
	 * Today's date from initViews, with a 0-based month; both date pickers open on these values.
	 */
	int year;
	int month;
	int day;
	/**
	 * Codes sent with the edit; onResume sets each one from preferences only when its own choose
	 * flag is true, so until then it stays null.
	 */
	String scopeCode;
	String natureCode;
	/**
	 * A separate static from the education screen's majorDescription. It is shown in jobDescView
	 * and is also a required field on submit.
	 */
	public static String jobDesc = "";
	String companyName, departmentAndTeam, positionName, industryName; // 输入框的值

	private DatePickerDialog.OnDateSetListener startDateListener = new ExperienceStartDateListener(
			this);

	private DatePickerDialog.OnDateSetListener endDateListener = new ExperienceEndDateListener(
			this);

	/**
	 * Converts a 0-based month index to a two-digit 1-based month: 0 gives "01", 9 gives "10".
	 */
	String formatMonth(int monthIndex) {
		int month = monthIndex + 1;
		String monthString = "";
		if (month >= 10) {
			monthString = "" + (monthIndex + 1);
		} else {
			monthString = "0" + (monthIndex + 1);
		}
		return monthString;
	}
	/**
	 * Lenient yyyy-MM-dd parse in the default locale, so out-of-range parts roll over
	 * ("2015-02-30" becomes 2015-03-02). Empty or unparsable text prints the stack trace and
	 * yields null, which readForm turns into the text "null".
	 */
	private Timestamp parseDate(TextView textView) {
		String dateStr = textView.getText().toString();
		String formatValue = "yyyy-MM-dd";

		SimpleDateFormat format = new SimpleDateFormat(formatValue);
		Timestamp timestamp = null;
		try {
			Date date = format.parse(dateStr);
			timestamp = new Timestamp(date.getTime());
		} catch (ParseException e) {
			timestamp = null;
			e.printStackTrace();
		}
		return timestamp;

	}
	
	/**
	 * Pads single digits with a leading zero: 7 gives "07", 10 gives "10".
	 */
	final String padTwoDigits(int number) {
		return number < 10 ? "0" + number : "" + number;
	}
	/**
	 * Each callback is created with this activity; one handles the load reply, the other the edit
	 * reply.
	 */
	private ActionCallback<String> loadCallback = new ExperienceLoadCallback(this);

	private ActionCallback<String>  saveCallback = new ExperienceSaveCallback(this);

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		// Set up once and not kept in a field: the edit-work-experience title, the left icon and
		// the background drawable.
		final TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("修改工作经验");
		titleBar.setLeftIcon(R.drawable.btn_fhu_selector);
		titleBar.setBackgroundRes(R.drawable.skin_titlebar_bg);
	}

	/**
	 * Reads jobId first, so the id is set before loadExperience runs in onCreate. Like every
	 * lookup here, it must follow setContentView.
	 */
	private void initViews() {
		jobId = getIntent().getIntExtra("jobId", 0);
		prefsHelper = new PositionDao(this);
		listHelper = new IndustryDao(this);
		dialogHelper = new BaseDao(this);

		submitButton = (TextView) this.findViewById(R.id.share_submit);
		submitButton.setOnClickListener(this);

		// The description preview sits in the view with id modified_major. The date views use the
		// ids modified_edu_start_date and modified_edu_end_date, which onClick also matches on.
		jobDescView=(TextView)findViewById(R.id.modified_major);
		startDateView = (TextView) findViewById(R.id.modified_edu_start_date);
		startDateView.setOnClickListener(this);

		endDateView = (TextView) findViewById(R.id.modified_edu_end_date);
		endDateView.setOnClickListener(this);

		positionInput = (EditText) findViewById(R.id.modified_work_position);
		descriptionLayout = (LinearLayout) findViewById(R.id.modified_work_description_item);
		descriptionLayout.setOnClickListener(this);
		industryInput = (EditText) findViewById(R.id.modified_work_industry);

		scopeView = (TextView) findViewById(R.id.modified_work_scope);
		scopeView.setOnClickListener(this);

		natureView = (TextView) findViewById(R.id.modified_work_nature);
		natureView.setOnClickListener(this);

		companyInput = (EditText) findViewById(R.id.modified_work_company);
		
		departmentAndTeamInput = (EditText) findViewById(R.id.modified_work_content);
		companyLabel = (TextView) findViewById(R.id.education_select_school_lab);
		positionLabel = (TextView) findViewById(R.id.education_select_major_lab);
		industryLabel = (TextView) findViewById(R.id.education_select_degree_lab);
		scopeLabel = (TextView) findViewById(R.id.modify_select_start_date_label);
		natureLabel = (TextView) findViewById(R.id.modify_select_end_date_label);
		departmentAndTeamLabel = (TextView) findViewById(R.id.modify_still_studying_label);
		startDateLabel = (TextView) findViewById(R.id.modify_select_job_start_date_label);
		endDateLabel = (TextView) findViewById(R.id.modify_select_job_end_date_label);
		descriptionLabel = (TextView) findViewById(R.id.modify_select_job_description_label);
		
		AppConfig.scaleTextView(endDateView);
		AppConfig.scaleTextView(scopeView);
		AppConfig.scaleTextView(jobDescView);
		AppConfig.scaleTextView(startDateView);
		AppConfig.scaleTextView(companyLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(industryLabel);
		AppConfig.scaleTextView(scopeLabel);
		AppConfig.scaleTextView(natureLabel);
		AppConfig.scaleTextView(departmentAndTeamLabel);
		AppConfig.scaleTextView(startDateLabel);
		AppConfig.scaleTextView(endDateLabel);
		AppConfig.scaleTextView(descriptionLabel);
		AppConfig.scaleTextView(natureView);
		AppConfig.scaleTextView(submitButton);
		AppConfig.scaleTextView(departmentAndTeamInput);
		AppConfig.scaleTextView(companyInput);
		AppConfig.scaleTextView(industryInput);
		AppConfig.scaleTextView(positionInput);

		// Captured once; both pickers open on this date for as long as the screen lives.
		final Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date());
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

	}
	/**
	 * Unlike the education screen, no loading indicator is shown before this request.
	 */
	private void loadExperience() {
		String url = ApiRequestBuilder.buildExperienceInfo(jobId);
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}
	/**
	 * Four checks run in turn, and the first failure shows its own message and stops: required
	 * fields, start against end, start date through isPast, end date through isPast. Only when all
	 * pass is the edit sent.
	 */
	private void submitForm() {
		if (readForm()) {
			if (DateUtils2.isOnOrBefore(startDate, endDate)) {// 结束时间必须大于或等于起始时间
				if (DateUtils2.isPast(startDate)) {
					// This extra isPast check on the end date has no counterpart on the education
					// screen, which tests only the start date.
					if (DateUtils2.isPast(endDate)) {
						showLoading();
						// jobDesc goes out as the second value. The trailing arguments
						// from this screen are always empty strings and zeros.
						String url = ApiRequestBuilder.buildEditExperience(jobId,
								companyName, jobDesc, startDate, endDate,
								departmentAndTeam, scopeCode,natureCode, positionName,
								industryName,"",0,"","","",0);
						((App) App.getInstance()).getApiClient().request(url, saveCallback);
					} else {
						// Tells the user the end time cannot be later than the current time.
						final MessageDialog md = new MessageDialog(this, "温馨提示", "结束时间不能大于当前时间！",new ExperienceNoopCallback1(this));
                        md.setCanceledOnTouchOutside(false);//设置点击外部事件
                        md.setTwoButtons(false);
                        md.show();
					}
				} else {
					// Tells the user the start time cannot be later than the current time.
					final MessageDialog md = new MessageDialog(this, "温馨提示", "开始时间不能大于当前时间！",new ExperienceNoopCallback2(this));
                    md.setCanceledOnTouchOutside(false);//设置点击外部事件
                    md.setTwoButtons(false);
                    md.show();
				}
			} else {
				// Tells the user the start time cannot be later than the end time.
				final MessageDialog md = new MessageDialog(this, "温馨提示", "开始时间不能大于结束时间！", new ExperienceNoopCallback3(this));
                md.setCanceledOnTouchOutside(false);//设置点击外部事件
                md.setTwoButtons(false);
                md.show();
			}
		} else {
			// Tells the user the required information is not complete.
			final MessageDialog md = new MessageDialog(this, "温馨提示", "您的必填信息没有完成哦！", new ExperienceNoopCallback4(this));
            md.setCanceledOnTouchOutside(false);//设置点击外部事件
            md.setTwoButtons(false);
            md.show();
		}
	}

	/**
	 * Reads every field before the required check, so submitForm works with the current text even
	 * when it ends in an error message. A date field that does not parse becomes the text "null".
	 */
	private boolean readForm() {
		startDate = parseDate(startDateView) + "";
		endDate = parseDate(endDateView) + "";
		companyName = companyInput.getText().toString();
		departmentAndTeam = departmentAndTeamInput.getText().toString();
		positionName = positionInput.getText().toString();
		industryName = industryInput.getText().toString();
		
		// Company, job description and position are required. Department, industry, scope and nature
		// may be empty.
		return !(companyName.equals("") || jobDesc.equals("") || positionName
				.equals(""));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.share_submit:
			submitForm();
			break;

		case R.id.modified_edu_start_date:

			// Opens on today's date rather than the date already shown; startDateListener receives
			// the pick.
			Dialog dialog1 = new DatePickerDialog(this,
					AlertDialog.THEME_HOLO_LIGHT, startDateListener, year,
					month, day);
			dialog1.setTitle("请选择开始时间");
			dialog1.show();
			break;

		case R.id.modified_edu_end_date:

			Dialog dialog2 = new DatePickerDialog(this,
					AlertDialog.THEME_HOLO_LIGHT, endDateListener, year, month,
					day);
			dialog2.setTitle("请选择结束时间");
			dialog2.show();
			break;

		case R.id.modified_work_position:

			startActivity(new Intent(ModifyExperienceActivity.this,
					PositionLsitShiXiActivity.class));
			break;
		case R.id.modified_work_description_item:

			// The description screen's result comes back through the static jobDesc, previewed
			// again in onResume.
			startActivity(new Intent(ModifyExperienceActivity.this,
					XiugaijingyanActivity.class));
			break;

		case R.id.modified_work_industry:
			startActivity(new Intent(ModifyExperienceActivity.this,
					IndustryListShiXiActivity.class));
			break;
		// The scope and nature choices come back through preferences, read in onResume when this
		// screen returns.
		case R.id.modified_work_scope:
			startActivity(new Intent(ModifyExperienceActivity.this,
					ScopeLsitActivity.class));
			break;
		case R.id.modified_work_nature:
			startActivity(new Intent(ModifyExperienceActivity.this,
					NatureLsitActivity.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_experience);

		
		// initViews comes before loadExperience because it sets jobId, which the load URL is built
		// from.
		initViews();
		setupTitleBar();
		loadExperience();
	}

	@Override
	protected void onResume() {
		// Each flag gates its own pair, the shown name and the code sent on submit. A new scope
		// pick therefore leaves the nature as it was.
		if (PrefsHelper.getInstance(this).getBoolean("applynaturechoose",
				false)) {
			natureView.setText(PrefsHelper.getInstance(this).getString(
					"applynature", ""));
			natureCode = PrefsHelper.getInstance(this).getString("applynaturecode","");
		}
		if (PrefsHelper.getInstance(this)
				.getBoolean("applyscopechoose", false)) {
			scopeView.setText(PrefsHelper.getInstance(this).getString(
					"applyscope", ""));
			scopeCode = PrefsHelper.getInstance(this).getString("applyscopecode","");
		}

		// Previews at most five characters plus an ellipsis: a seven-character description shows
		// its first five followed by "…".
		if (jobDesc.length() > 5) {
			jobDescView.setText(jobDesc.substring(0, 5) + "…");
		} else {
			jobDescView.setText(jobDesc);
		}
		super.onResume();
	}
}
