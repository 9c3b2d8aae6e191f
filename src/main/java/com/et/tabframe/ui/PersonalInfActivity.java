/*
 * Lets the user edit and submit their personal profile. onCreate builds the title bar and views,
 * then sends a user-info request answered by loadCallback. The area, job status, work year and
 * marriage rows open list screens whose choices come back through preferences, which onResume
 * copies into the views and fields. Tapping save runs submit, which reads the form through
 * checkFilled, then checks birthday, phone, email and ID card in that order, and sends one request
 * built from the fields, answered by saveCallback. Gender exists only in the gender field, set by
 * the two radio layouts.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PhoneUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.util.idcard.IdCardValidator;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonalInfActivity extends BaseActivity implements View.OnClickListener {
	String name; // 名字
	String birthday; // 出生日期
	long phone; // 电话
	String jobStatusCode; // 求职状态
	String areaName;// 居住地
	String city;
	String idCard; // 证件号码
	String cardType;
	String email; // 电子邮箱
	/**
	 * -1 means no gender chosen, and checkFilled treats it as unfilled. Tapping the male layout
	 * sets 1 and the female layout sets 0.
	 */
	int gender = -1;
	/**
	 * Keeps its previous value (0 at start) when the marriage text matches none of the three
	 * labels checked in checkFilled.
	 */
	int marriageCode;
	private String marriageText;
	String nativePlace;
	private LinearLayout maleLayout; // 男单选
	private LinearLayout femaleLayout; // 女单选
	ImageView maleIcon; // 男单选图标
	ImageView femaleIcon; // 女单选图标
	TextView maleText; // 男单选文字
	/**
	 * Starts empty, is not required by checkFilled, and is sent as-is if no work year was picked.
	 */
	String workYearCode = "";
	TextView femaleText; // 女单选文字
	TextView birthdayView; // 出生日期显示
	TextView areaView; // 所在地显示
	TextView jobStatusView; // 求职状态显示
	TextView marriageView; // 婚姻状况
	TextView workYearView; // 工作年限显示
	BaseDao dao;
	private TextView saveButton; // 保存按钮
	private Date today; // 当前日期
	/**
	 * Seeded in initViews from today's date. birthMonth is the 0-based Calendar month, which is
	 * what DatePickerDialog expects.
	 */
	int birthYear; // 日期选择默认年份
	int birthMonth; // 日期选择默认月份
	int birthDay; // 日期选择默认日
	private TextView labelOne;
	private TextView labelTwo;
	private TextView labelThree;
	private TextView labelFour;
	private TextView labelFive;
	private TextView labelSix;
	private TextView labelSeven;
	private TextView labelEight;
	private TextView labelNine;
	private TextView labelTen;

	EditText nameEdit;
	EditText phoneEdit;
	EditText idCardEdit;
	EditText emailEdit;

	private ImageView clearNameIcon;
	private ImageView clearPhoneIcon;
	private ImageView clearIdCardIcon;
	private ImageView clearEmailIcon;

	/**
	 * 日期选择监听器
	 */
	private DatePickerDialog.OnDateSetListener birthdayListener = new PersonalInfBirthdayDateListener(
			PersonalInfActivity.this);

	private DatePickerDialog.OnDateSetListener workYearListener = new PersonalInfWorkYearDateListener(
			PersonalInfActivity.this);

	/**
	 * Takes a 0-based month, adds one and zero-pads it. For example 0 gives "01", 8 gives "09" and
	 * 11 gives "12".
	 */
	String formatMonth(int temp) {
		String monthString;
		if (temp + 1 < 10) {
			monthString = "0" + (temp + 1);
		} else {
			monthString = (temp + 1) + "";
		}
		return monthString;
	}

	/**
	 * Zero-pads a day of month without shifting it. For example 5 gives "05" and 15 gives "15".
	 */
	String formatDay(int day) {
		String dayString;
		if (day < 10) {
			dayString = "0" + day;
		} else {
			dayString = day + "";
		}
		return dayString;
	}

	/**
	 * 保存回调
	 */
	private ActionCallback<String> saveCallback = new PersonalInfSaveCallback(
			this);

	/**
	 * 加载回调
	 */
	private ActionCallback<String> loadCallback = new PersonalInfLoadCallback(
			this);

	/**
	 * 校验邮箱
	 */
	private boolean isValidEmail(String email) {
		String check = "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(email);
		return matcher.matches();
	}

	/** 初始化标题栏 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(PersonalInfActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("修改个人信息");
		titleBar.setLeftIcon(R.drawable.back_hei);
		titleBar.setBackgroundRes(R.drawable.top_messagedetail);
	}

	@SuppressLint("CutPasteId")
	private void initViews() {
		dao = new BaseDao(this);
		saveButton = (TextView) findViewById(R.id.public_title_btn_red);
		saveButton.setOnClickListener(this);

		nameEdit = (EditText) findViewById(R.id.personal_info_name_edit);
		clearNameIcon = (ImageView) findViewById(R.id.personal_info_clear_name);
		clearNameIcon.setOnClickListener(this);

		maleLayout = (LinearLayout) findViewById(R.id.personal_info_male_layout);
		maleLayout.setOnClickListener(this);
		femaleLayout = (LinearLayout) findViewById(R.id.personal_info_female_layout);
		femaleLayout.setOnClickListener(this);
		maleIcon = (ImageView) findViewById(R.id.personal_info_male_icon);
		femaleIcon = (ImageView) findViewById(R.id.personal_info_female_icon);
		maleText = (TextView) findViewById(R.id.personal_info_male_text);
		marriageView = (TextView) findViewById(R.id.personal_info_marriage_view);
		marriageView.setOnClickListener(this);
		femaleText = (TextView) findViewById(R.id.personal_info_female_text);
		birthdayView = (TextView) findViewById(R.id.personal_info_birthday_view);
		birthdayView.setOnClickListener(this);

		phoneEdit = (EditText) findViewById(R.id.personal_info_phone_edit);
		clearPhoneIcon = (ImageView) findViewById(R.id.personal_info_clear_phone);
		clearPhoneIcon.setOnClickListener(this);

		jobStatusView = (TextView) findViewById(R.id.personal_info_job_status_view);
		jobStatusView.setOnClickListener(this);
		workYearView = (TextView) findViewById(R.id.personal_info_work_year_view);
		workYearView.setOnClickListener(this);
		areaView = (TextView) findViewById(R.id.personal_info_area_view);
		areaView.setOnClickListener(this);
		idCardEdit = (EditText) findViewById(R.id.personal_info_id_card_edit);
		clearIdCardIcon = (ImageView) findViewById(R.id.personal_info_clear_id_card);
		clearIdCardIcon.setOnClickListener(this);
		emailEdit = (EditText) findViewById(R.id.personal_info_email_edit);
		// Multi-line input is allowed here, but a line break then fails isValidEmail, because no
		// character class in its pattern accepts one.
		emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		clearEmailIcon = (ImageView) findViewById(R.id.personal_info_clear_email);
		clearEmailIcon.setOnClickListener(this);

		// The date picker opens on today by default. Calendar.DATE is the day of month.
		Calendar myCalendar = Calendar.getInstance(Locale.CHINA);
		today = new Date();
		myCalendar.setTime(today);
		birthYear = myCalendar.get(Calendar.YEAR);
		birthMonth = myCalendar.get(Calendar.MONTH);
		birthDay = myCalendar.get(Calendar.DATE);

		labelOne = (TextView) findViewById(R.id.persional_textviewLabel1);
		labelTwo = (TextView) findViewById(R.id.persional_textviewLabel2);
		labelThree = (TextView) findViewById(R.id.persional_userNameLabel);
		labelFour = (TextView) findViewById(R.id.persional_textviewLabel4);
		labelFive = (TextView) findViewById(R.id.persional_textviewLabel5);
		labelSix = (TextView) findViewById(R.id.persional_textviewLabel6);
		labelSeven = (TextView) findViewById(R.id.persional_textviewLabel7);
		labelEight = (TextView) findViewById(R.id.persional_textviewLabel8);
		labelNine = (TextView) findViewById(R.id.persional_textviewLabel9);
		labelTen = (TextView) findViewById(R.id.persional_certificateNum);

		// Each label, view and input goes through AppConfig.scaleTextView, so a new text view
		// added to the layout needs the same call to match the others.
		AppConfig.scaleTextView(areaView);
		AppConfig.scaleTextView(birthdayView);
		AppConfig.scaleTextView(marriageView);
		AppConfig.scaleTextView(maleText);
		AppConfig.scaleTextView(workYearView);
		AppConfig.scaleTextView(femaleText);
		AppConfig.scaleTextView(jobStatusView);
		AppConfig.scaleTextView(labelOne);
		AppConfig.scaleTextView(labelTen);
		AppConfig.scaleTextView(labelTwo);
		AppConfig.scaleTextView(labelThree);
		AppConfig.scaleTextView(labelFour);
		AppConfig.scaleTextView(labelFive);
		AppConfig.scaleTextView(labelSix);
		AppConfig.scaleTextView(labelSeven);
		AppConfig.scaleTextView(labelEight);
		AppConfig.scaleTextView(labelNine);

		AppConfig.scaleTextView(saveButton);
		AppConfig.scaleTextView(emailEdit);
		AppConfig.scaleTextView(nameEdit);
		AppConfig.scaleTextView(phoneEdit);
		AppConfig.scaleTextView(idCardEdit);
	}

	/**
	 * 提交表单
	 */
	private void submit() {
		// checkFilled must run first, because it copies the form into name, birthday, idCard,
		// email, marriageCode and phone, and every later check reads those fields.
		if (checkFilled()) {
			// The birthday is checked as the exact text shown in birthdayView. A date that is not
			// in the past stops here with a one-button dialog.
			if (!DateUtils2.isPast(birthday)) {
				MessageDialog dialog = new MessageDialog(this, "温馨提示",
						"出生年月不能大于今天哦！", new PersonalInfVoidCallbackA(this));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setTwoButtons(false);
				dialog.show();
				return;
			}
			boolean isphone = false;
			// Any exception from PhoneUtils is swallowed, and the number is then treated as
			// invalid.
			try {
				// phone is a long, so leading zeros typed by the user are gone. For example
				// "0101234" becomes "101234".
				isphone = PhoneUtils.isPhoneNumber(phone + "");
			} catch (Exception e) {
			}
			if (!isphone) {
				Toast.makeText(PersonalInfActivity.this, "请输入正确的电话号码",
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (!isValidEmail(email)) {
				Toast.makeText(PersonalInfActivity.this, "请输入正确的email",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// validateIdCard shows its own toast on failure, so no message is needed here.
			if (!validateIdCard()) {
				return;
			}
			showLoading();
			// The resume id comes from the "resumeId" preference and is 0 when absent.
			int cvID = PrefsHelper.getInstance(this).getInt("resumeId", 0);
			// The area code is read straight from the "myareacode" preference. areaName, by
			// contrast, is the field onResume copies from "myarea".
			String request = ApiRequestBuilder.buildPerfectUserInfo(
					App.categoryId, cvID, name, gender, phone, jobStatusCode,
					workYearCode, areaName,
					PrefsHelper.getInstance(this).getString("myareacode", ""),
					city, idCard, email, birthday, marriageCode);
			((App) App.getAppContext()).getApiClient().request(request, saveCallback);
		} else {
			MessageDialog dialog = new MessageDialog(this, "温馨提示",
					"信息没有填完哦！", new PersonalInfVoidCallbackB(this));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setTwoButtons(false);
			dialog.show();
		}
	}

	/**
	 * 加载用户信息
	 */
	private void loadUserInfo() {
		// Only sends the request. Filling in the form from the response is left to loadCallback.
		String request = ApiRequestBuilder.buildUserInfo(App.categoryId);
		((App) App.getAppContext()).getApiClient().request(request, loadCallback);
	}

	/**
	 * 检测用户信息是否填写完整
	 */
	private boolean checkFilled() {
		// The text fields and marriage mapping are refreshed on every call, even when the result
		// is false. phone is parsed only when all required fields are present.
		boolean modified = false;
		name = nameEdit.getText().toString();
		birthday = birthdayView.getText().toString();
		// Uppercase X is lowered before validation and sending. For example "...123X" becomes
		// "...123x".
		idCard = idCardEdit.getText().toString().replace("X", "x");
		email = emailEdit.getText().toString();

		marriageText = marriageView.getText().toString();
		// The marriage labels map as married → 1, unmarried → 0 and confidential (保密) → -1.
		if (marriageText.equals("已婚")) {
			marriageCode = 1;
		} else if (marriageText.equals("未婚")) {
			marriageCode = 0;
		} else if (marriageText.equals("保密")) {
			marriageCode = -1;
		}

		// Required are name, birthday text, ID card, a gender, areaName, jobStatusCode and phone
		// text. Email, work year and marriage are not required. Only empty strings count as
		// missing, so whitespace passes.
		if (!name.equals("") && !birthday.equals("") && !idCard.equals("")
				&& gender != -1 && areaName != null && !areaName.equals("")
				&& jobStatusCode != null && !jobStatusCode.equals("")
				&& !phoneEdit.getText().toString().equals("")) {

			modified = true;
			try {
				// Text that does not parse as a long, e.g. too many digits, leaves phone set to
				// the fixed ten-digit value below, which is then passed to PhoneUtils.
				phone = Long.parseLong(phoneEdit.getText().toString());
			} catch (Exception e) {
				phone = 1111111111;
			}
		}
		return modified;

	}

	/**
	 * Shows a toast and returns false when the validator rejects the number or throws
	 * ParseException. It also returns false when the birthday the validator extracts from the
	 * number differs, as a plain string comparison, from the text in birthdayView, so both must
	 * use the same date format.
	 */
	private boolean validateIdCard() {
		boolean result = false;
		IdCardValidator validator;
		validator = new IdCardValidator();
		try {
			if (!validator.isValid(idCard)) {
				Toast.makeText(activity, "请输入正确的身份证号！",
						Toast.LENGTH_LONG).show();
			}

			else if (!validator.getBirthday(idCard).equals(birthdayView.getText().toString())) {
				Toast.makeText(activity, "出生日期与身份证号不一致！",
						Toast.LENGTH_LONG).show();
			} else {
				result = true;
			}
		} catch (ParseException e) {
			Toast.makeText(activity, "请输入正确的身份证号！",
					Toast.LENGTH_LONG).show();
		}

		return result;

	}

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view. All clickable views registered in initViews
		// share this one listener.
		switch (v.getId()) {
		case R.id.public_title_btn_red:
			submit();
			break;
		case R.id.personal_info_birthday_view:
			// The picker opens at birthYear, birthMonth and birthDay and reports the chosen date
			// to birthdayListener.
			DatePickerDialog dialog = new DatePickerDialog(this,
					DatePickerDialog.THEME_HOLO_LIGHT, birthdayListener,
					birthYear, birthMonth, birthDay);
			dialog.setTitle("请选择出生日期");
			dialog.show();

			break;
		case R.id.personal_info_area_view:
			// The area, job status, work year and marriage rows each open a list screen. The
			// chosen value is picked up from preferences in onResume when this screen returns.
			Intent intent = new Intent();
			intent.setClass(this, AreaShengPersonActivity.class);
			this.startActivity(intent);
			break;
		case R.id.personal_info_male_layout:
			// Selected is shown with the on drawable and blue text, unselected with the off
			// drawable and grey text. Each tap sets both sides so only one looks chosen.
			gender = 1;
			maleIcon.setBackgroundResource(R.drawable.rb_rich_on);
			maleText.setTextColor(Color.rgb(17, 126, 240));
			femaleIcon.setBackgroundResource(R.drawable.gender_female_off);
			femaleText.setTextColor(Color.rgb(181, 181, 181));
			break;
		case R.id.personal_info_female_layout:
			gender = 0;
			maleIcon.setBackgroundResource(R.drawable.rb_rich_off);
			maleText.setTextColor(Color.rgb(181, 181, 181));
			femaleIcon.setBackgroundResource(R.drawable.gender_female_on);
			femaleText.setTextColor(Color.rgb(17, 126, 240));
			break;
		case R.id.personal_info_job_status_view:
			Intent intent2 = new Intent(PersonalInfActivity.this,
					QiuzhiZhuangtaiListActivity.class);
			startActivity(intent2);
			break;

		case R.id.personal_info_work_year_view:
			Intent intent3 = new Intent(PersonalInfActivity.this,
					GongzuoNianxianListActivity.class);
			startActivity(intent3);
			break;
		case R.id.personal_info_marriage_view:
			Intent intent5 = new Intent(PersonalInfActivity.this,
					HunyinListActivity.class);
			startActivity(intent5);
			break;

		// Clearing empties only the text box. The matching field is re-read from the box on the
		// next submit.
		case R.id.personal_info_clear_name:
			nameEdit.setText("");
			break;
		case R.id.personal_info_clear_phone:
			phoneEdit.setText("");
			break;

		case R.id.personal_info_clear_email:
			emailEdit.setText("");
			break;

		case R.id.personal_info_clear_id_card:
			idCardEdit.setText("");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls depend on it.
		setContentView(R.layout.personal_info);
		initTitleBar();
		initViews();
		loadUserInfo();

	}

	@Override
	protected void onResume() {
		// Each choice flag gates copying its stored value. The flags are not cleared here, so the
		// last choice is reapplied on every resume.
		if (PrefsHelper.getInstance(this).getBoolean("ischoose", false)) {
			areaView.setText(PrefsHelper.getInstance(this).getString("myarea",
					""));
			areaName = PrefsHelper.getInstance(this).getString("myarea", "");
		}
		// The code goes into jobStatusCode for the request, while the display text comes from a
		// separate key.
		if (PrefsHelper.getInstance(this).getBoolean("qiuzhizhuangtaichoose",
				false)) {
			jobStatusCode = PrefsHelper.getInstance(this).getString(
					"qiuzhizhuangtaicode", "");
			jobStatusView.setText(PrefsHelper.getInstance(this).getString(
					"qiuzhizhuangtai", ""));
		}
		if (PrefsHelper.getInstance(this).getBoolean("seachjobnianxianchoose",
				false)) {
			workYearCode = PrefsHelper.getInstance(this).getString(
					"seachjobnianxiancode", "");
			workYearView.setText(PrefsHelper.getInstance(this).getString(
					"seachjobnianxian", ""));
		}
		// Only the text is set. marriageCode is derived from this text later in checkFilled.
		if (PrefsHelper.getInstance(this).getBoolean("hunyinchoose",
				false)) {
			marriageView.setText(PrefsHelper.getInstance(this).getString(
					"hunyin", ""));
		}

		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// A touch-down that reaches the activity toggles the soft keyboard with HIDE_NOT_ALWAYS.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

		return super.onTouchEvent(event);
	}

}
