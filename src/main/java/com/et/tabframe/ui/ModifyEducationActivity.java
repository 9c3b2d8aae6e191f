/*
 * Lets the user edit one education record. onCreate reads the record id from the intent, builds
 * the title bar and views, and requests the record with loadCallback. Degree and major description
 * are chosen on other screens: onResume reads the degree back from shared preferences and the
 * description from the static majorDescription. On submit, readForm copies the inputs into fields,
 * and submitForm checks them in order. It then either shows a one-button message dialog or sends
 * the edit request with saveCallback.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.EducationBean2;
import com.et.tabframe.cache.BaseDao;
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
 * Handles the clicks of every view it registers in initViews, dispatching by view id in onClick.
 */
public class ModifyEducationActivity extends GatherActivity implements OnClickListener {

	private TextView submitButton;
	TextView startDateView, endDateView;
	/**
	 * Filled by readForm on each submit. startDate and endDate hold Timestamp text such as
	 * "2015-09-01 00:00:00.0", or the text "null" when a date field did not parse.
	 */
	private String startDate, endDate, schoolName, majorName;
	/**
	 * Record id from the "educationid" intent extra, 0 when the extra is absent; both the load and
	 * the edit URL are built from it.
	 */
	private int educationId;
	private LinearLayout descriptionLayout;
	List<EducationBean2> degreeItems;
	TextView degreeView;
	private TextView schoolLabel,majorLabel,degreeLabel,startDateLabel,endDateLabel,stillStudyingLabel;
	EditText schoolInput, majorInput;
	BaseDao dialogHelper;
	TextView titleView;
	/**
	 * Degree code sent with the edit; onResume copies it from the "xuelicode" preference whenever
	 * the "xuelichoose" flag is true.
	 */
	String degreeCode;
	/**
	 * Static, so the value outlives this activity and every instance sees the same text: onResume
	 * previews it in titleView and submitForm sends it as the description.
	 */
	public static String majorDescription = "";
	/**
	 * Today's date, set once in initViews, with month 0-based as Calendar returns it; both date
	 * pickers open on these values.
	 */
	int year;
	int month;
	int day;
	CheckBox stillStudyingBox;
	/**
	 * 1 when the still-studying box is checked at submit, otherwise 0.
	 */
	private int stillStudying;

	/**
	 * Created during field initialisation with this activity passed in; the start-date picker
	 * calls it when a date is set.
	 */
	private DatePickerDialog.OnDateSetListener startDateListener = new EducationStartDateListener(
			this);

	private DatePickerDialog.OnDateSetListener endDateListener = new EducationEndDateListener(
			this);
	/**
	 * Turns a 0-based month index into a two-digit 1-based month: 8 gives "09", 11 gives "12".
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
	 * Parses the view's text as yyyy-MM-dd with a default-locale, lenient SimpleDateFormat.
	 * "2015-09-01" becomes local midnight, and "2015-13-01" rolls over to 2016-01-01. Empty or
	 * unparsable text prints the stack trace and returns null rather than throwing.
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
	 * Left-pads with one zero below 10: 5 gives "05", 12 gives "12".
	 */
	final String padTwoDigits(int number) {
		return number < 10 ? "0" + number : "" + number;
	}
	
	/**
	 * Both callbacks are built with this activity; loadCallback takes the reply to the load
	 * request and saveCallback the reply to the edit.
	 */
	private ActionCallback<String> loadCallback = new EducationLoadCallback2(this);

	private ActionCallback<String>  saveCallback = new EducationSaveCallback(this);

	/**
	 * Must run after setContentView, because every lookup below needs the inflated layout.
	 */
	private void initViews() {

		dialogHelper = new BaseDao(this);

		submitButton = (TextView) this.findViewById(R.id.share_submit);

		submitButton.setOnClickListener(this);
		titleView=(TextView)findViewById(R.id.modified_major);

		startDateView = (TextView) findViewById(R.id.modified_edu_start_date);
		startDateView.setOnClickListener(this);

		endDateView = (TextView) findViewById(R.id.modified_edu_end_date);
		endDateView.setOnClickListener(this);

		schoolInput = (EditText) findViewById(R.id.modified_edu_school);

		degreeView = (TextView) findViewById(R.id.modified_edu_degree);
		schoolLabel = (TextView) findViewById(R.id.education_select_school_lab);
		majorLabel = (TextView) findViewById(R.id.education_select_major_lab);
		degreeLabel = (TextView) findViewById(R.id.education_select_degree_lab);
		startDateLabel = (TextView) findViewById(R.id.modify_select_start_date_label);
		endDateLabel = (TextView) findViewById(R.id.modify_select_end_date_label);
		stillStudyingLabel = (TextView) findViewById(R.id.modify_still_studying_label);
		degreeView.setOnClickListener(this);

		majorInput = (EditText) findViewById(R.id.modified_edu_major);

		descriptionLayout = (LinearLayout) findViewById(R.id.modified_edu_description_item);
		descriptionLayout.setOnClickListener(this);
		
		stillStudyingBox = (CheckBox) findViewById(R.id.modify_still_study);
		
		AppConfig.scaleTextView(submitButton);
		AppConfig.scaleTextView(startDateView);
		AppConfig.scaleTextView(schoolInput);
		AppConfig.scaleTextView(degreeView);
		AppConfig.scaleTextView(majorInput);
		AppConfig.scaleTextView(endDateView);
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(schoolLabel);
		AppConfig.scaleTextView(majorLabel);
		AppConfig.scaleTextView(degreeLabel);
		AppConfig.scaleTextView(startDateLabel);
		AppConfig.scaleTextView(endDateLabel);
		AppConfig.scaleTextView(stillStudyingLabel);

		final Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date());
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		// The bar is not kept in a field; it is set up once with the edit-education title and its
		// left icon and background drawables.
		final TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("修改教育经历");
		titleBar.setLeftIcon(R.drawable.btn_fhu_selector);
		titleBar.setBackgroundRes(R.drawable.skin_titlebar_bg);
	}
	private void loadEducation() {
		// The loading indicator is shown before the request goes out; loadCallback receives the
		// reply.
		showLoading();
		String url = ApiRequestBuilder
				.buildEducationInfo(educationId);
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}
	private void submitForm() {
		// The first failing check shows its message and stops. The checks are required fields,
		// then DateUtils2.isOnOrBefore on start and end, then DateUtils2.isPast on the start date.
		// Only when all three pass is the edit sent.
		if (readForm()) {
			if(DateUtils2.isOnOrBefore(startDate,endDate)){//结束时间必须大于或等于起始时间
				if(DateUtils2.isPast(startDate)){
					showLoading();
					String url = ApiRequestBuilder.buildEditEducation(educationId,schoolName, majorName, startDate,
							endDate,  degreeCode,majorDescription, stillStudying);
					((App) App.getInstance()).getApiClient().request(url, saveCallback);
				}else{
					// Tells the user the start time cannot be later than the current time.
					final MessageDialog md = new MessageDialog(this, "温馨提示", "开始时间不能大于当前时间！",new EducationNoopCallback1(this));
	                md.setCanceledOnTouchOutside(false);//设置点击外部事件
	                md.setTwoButtons(false);
	                md.show();
				}
			}else{
				// Tells the user the start time cannot be later than the end time.
				final MessageDialog md = new MessageDialog(this, "温馨提示", "开始时间不能大于结束时间！", new EducationNoopCallback2(this));
                md.setCanceledOnTouchOutside(false);//设置点击外部事件
                md.setTwoButtons(false);
                md.show();
			}
		} else {
			// Tells the user the required information is not complete.
			final MessageDialog md = new MessageDialog(this, "温馨提示", "您的必填信息没有完成哦！", new EducationNoopCallback3(this));
            md.setCanceledOnTouchOutside(false);//设置点击外部事件
            md.setTwoButtons(false);
            md.show();
		}
	}

	/**
	 * Copies every input into fields before judging them. A null Timestamp concatenates to the
	 * text "null", which is then what DateUtils2 receives. Only the school name is required; an
	 * empty major, degree or date still returns true.
	 */
	private boolean readForm() {
		startDate = parseDate(startDateView) + "";
		endDate = parseDate(endDateView) + "";
		schoolName = schoolInput.getText().toString();
		majorName = majorInput.getText().toString();
		if(stillStudyingBox.isChecked()) stillStudying=1;
		else 
			stillStudying=0;
		return !(schoolName.equals("")
				);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.share_submit:
			submitForm();
			break;

		case R.id.modified_edu_start_date:

			// Uses the holo light theme and opens on today's date from initViews, not on the date
			// already shown in the field.
			Dialog dialog1 = new DatePickerDialog(this,
					AlertDialog.THEME_HOLO_LIGHT, startDateListener, year,
					month, day);
			dialog1.setTitle("请选择开始时间");
			dialog1.show();
			break;

		case R.id.modified_edu_end_date:

			Dialog dialog2 = new DatePickerDialog(this,
					AlertDialog.THEME_HOLO_LIGHT, endDateListener, year,
					month, day);
			dialog2.setTitle("请选择结束时间");
			dialog2.show();
			break;
			
		case R.id.modified_edu_degree:
			// The chosen degree is read from shared preferences in onResume once this screen is
			// back in front.
			startActivity(new Intent(ModifyEducationActivity.this,
					XueLiListActivity.class));
			
			break;
			
		case R.id.modified_edu_description_item:
			// The description is read from the static majorDescription in onResume once this
			// screen is back in front.
			startActivity(new Intent(ModifyEducationActivity.this,
					ZhuanyeMiaoshuActivity.class));
			break;


		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_education);
		// Read before loadEducation, which builds the load URL from it.
		educationId= getIntent().getIntExtra("educationid", 0);
		setupTitleBar();
		initViews();
		loadEducation();

	}
	
	@Override
	protected void onResume() {
		// Runs on first show and on every return from a picker screen. The preference flag decides
		// whether the stored degree code and name replace the current ones.
		if (PrefsHelper.getInstance(this).getBoolean("xuelichoose", false)) {
			degreeCode = PrefsHelper.getInstance(this).getString("xuelicode","");
			degreeView.setText(PrefsHelper.getInstance(this).getString("xueli",""));
		}
		// Long descriptions are cut to five characters plus an ellipsis: "abcdefg" shows as
		// "abcde…", while "abcde" shows in full.
		if(majorDescription.length() > 5) {
			 titleView.setText( majorDescription.substring(0, 5) + "…");
		} else {
			titleView.setText(majorDescription);
		}
		
		super.onResume();
	}
}
