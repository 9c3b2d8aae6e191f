/*
 * Shows the signed-in user's resume and lets the user edit each section or replace the avatar.
 * onCreate sets up the title bar, an image loader and all views. Each onResume clears a set of
 * saved search-choice preferences and then sends a resume-index request whose reply goes to
 * ResumeLoadCallback, so returning from any editor screen reloads the data. Tapping a section
 * opens its editor activity. Avatar results flow through onActivityResult into cropImage, then
 * into AvatarUploadTask on a new thread; uploadPhoto sends a portrait-update request whose reply
 * goes to uploadCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ResumeScoreBean;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.format.BitmapUtils2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.lidroid.xutils.BitmapUtils;
import com.xc.lib.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询我的简历信息
 */
public class MyJianliActivity extends BaseActivity implements View.OnClickListener {
	private TextView editResumeView;
	View divider;
	CircleImageView avatarView;
	TextView nameView;
	TextView genderView;
	TextView ageView, statusView, locationView, workYearsView,
			expectedSalaryView, hometownView, birthdayView, emailView,
			phoneView, schoolView;
	Handler handler;
	ScrollView scrollView;
	private TextView title1View;
	private TextView title2View;
	private TextView title3View;
	private TextView title4View;
	private TextView title5View;
	BitmapUtils bitmapUtils;
	private Resources resources;
	private Intent intent;

	int selectedTab = 0;

	private TextView personalInfoView;

	private TextView educationView;

	private TextView workExperienceView;

	private TextView projectView;

	private TextView majorView;

	private TextView evaluateSelfView;

	private TextView jobIntentionView;

	private TextView hobbyView;

	private TextView honorView;

	private TextView skillView;
	private PositionDao resumeData;
	/**
	 * Static, so every instance of this activity shares one list; bindViews replaces it with a new
	 * empty list on each creation, and onClick reads only its first element.
	 */
	static List<ResumeScoreBean> projectBeans;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_detail);
		// The handler keeps a reference to this activity, so it can act on its views from messages
		// posted by other threads.
		handler = new ResumeAvatarUploadHandler(this);
		resources = activity.getResources();
		// Loaded images are cached under the app storage path plus "/cache", and any image that
		// fails to load shows the empty-thumbnail drawable instead.
		bitmapUtils = new BitmapUtils(activity, App.getStoragePath()
				+ "/cache");
		bitmapUtils.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources, R.drawable.bg_tabmy_thumb_empty));
		setupTitleBar();
		bindViews();
	}

	/**
	 * Static and fixed in the external storage root: the crop request writes its output here, and
	 * the request-2 branch of onActivityResult reads this same file.
	 */
	static File tmpPhotoFile = new File(Environment.getExternalStorageDirectory(),
			"tmp.jpg");

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("个人简历");
		titleBar.setLeftIcon(R.drawable.ic_back_arrow2);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar_mjkm2);
	}

	final void fetchResume() {
		showLoading();
		String request = ApiRequestBuilder.buildResumeIndex(App.categoryId);

		((App) App.getInstance()).getApiClient().request(request, resumeCallback);

	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so both callbacks
	 * exist before fetchResume or uploadPhoto can be called.
	 */
	private ActionCallback<String> uploadCallback = new ResumeAvatarUploadCallback(
			this);

	private ActionCallback<String> resumeCallback = new ResumeLoadCallback(this);

	/**
	 * Only the value 1 counts as complete and shows the text in blue (0, 121, 242); every other
	 * value, including 0 and negative numbers, shows the incomplete text in grey (128, 128, 128).
	 */
	void setCompleteStatus(TextView view, int completed) {
		if (completed == 1) {
			view.setTextColor(Color.rgb(0, 121, 242));
			view.setText("完整");
		} else {
			view.setTextColor(Color.rgb(128, 128, 128));
			view.setText("不完整");
		}
	}

	private void bindViews() {
		// Resets these five boolean preferences to false each time the activity is created,
		// separately from the string preferences that clearSearchChoices clears on every resume.
		PrefsHelper.getInstance(this).putBoolean2("ischoose", false);
		PrefsHelper.getInstance(this).putBoolean2("hunyinchoose", false);
		PrefsHelper.getInstance(this).putBoolean2("qiuzhizhuangtaichoose", false);
		PrefsHelper.getInstance(this).putBoolean2("zhengjianchoose", false);
		PrefsHelper.getInstance(this).putBoolean2("seachjobnianxianchoose", false);
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		projectBeans = new ArrayList<ResumeScoreBean>();
		resumeData = new PositionDao(this);

		editResumeView = (TextView) findViewById(R.id.modify_resume);
		editResumeView.setOnClickListener(this);
		divider = findViewById(R.id.divider);

		avatarView = (CircleImageView) findViewById(R.id.avatar);
		avatarView.setOnClickListener(this);
		nameView = (TextView) findViewById(R.id.name);
		ageView = (TextView) findViewById(R.id.age);

		personalInfoView = (TextView) findViewById(R.id.resume_personal_info);
		personalInfoView.setOnClickListener(this);

		statusView = (TextView) findViewById(R.id.status);

		educationView = (TextView) findViewById(R.id.resume_educations);
		educationView.setOnClickListener(this);
		locationView = (TextView) findViewById(R.id.location);

		workExperienceView = (TextView) findViewById(R.id.resume_work_experience);
		workExperienceView.setOnClickListener(this);

		workYearsView = (TextView) findViewById(R.id.workyears);

		projectView = (TextView) findViewById(R.id.resume_projects);
		projectView.setOnClickListener(this);

		expectedSalaryView = (TextView) findViewById(R.id.expected_salary);

		majorView = (TextView) findViewById(R.id.resume_major);
		majorView.setOnClickListener(this);

		hometownView = (TextView) findViewById(R.id.hometown);

		evaluateSelfView = (TextView) findViewById(R.id.resume_eauation);
		evaluateSelfView.setOnClickListener(this);

		genderView = (TextView) findViewById(R.id.gender);

		jobIntentionView = (TextView) findViewById(R.id.resume_job_info);
		jobIntentionView.setOnClickListener(this);

		schoolView = (TextView) findViewById(R.id.resume_college);

		hobbyView = (TextView) findViewById(R.id.resume_interest);
		hobbyView.setOnClickListener(this);

		birthdayView = (TextView) findViewById(R.id.birthday);

		honorView = (TextView) findViewById(R.id.resume_award);
		honorView.setOnClickListener(this);

		phoneView = (TextView) findViewById(R.id.phone);

		skillView = (TextView) findViewById(R.id.resume_skill);
		skillView.setOnClickListener(this);

		emailView = (TextView) findViewById(R.id.email);

		// setOnClickListener replaces the earlier listener on the avatar, so avatar taps go to
		// AvatarDialogClickListener and not to onClick, which has no case for the avatar.
		avatarView.setOnClickListener(new AvatarDialogClickListener(this));
		title1View = (TextView) findViewById(R.id.title_1);
		title2View = (TextView) findViewById(R.id.title_2);
		title3View = (TextView) findViewById(R.id.title_3);
		title4View = (TextView) findViewById(R.id.title_4);
		title5View = (TextView) findViewById(R.id.title_5);

		// Each label is passed through the app's scaling helper one by one; a new label added to
		// the layout keeps its unscaled size unless it is also added to this list.
		AppConfig.scaleTextView(title1View);
		AppConfig.scaleTextView(title2View);
		AppConfig.scaleTextView(title3View);
		AppConfig.scaleTextView(title4View);
		AppConfig.scaleTextView(title5View);
		AppConfig.scaleTextView(locationView);
		AppConfig.scaleTextView(birthdayView);
		AppConfig.scaleTextView(phoneView);
		AppConfig.scaleTextView(schoolView);
		AppConfig.scaleTextView(nameView);
		AppConfig.scaleTextView(hometownView);
		AppConfig.scaleTextView(genderView);
		AppConfig.scaleTextView(statusView);
		AppConfig.scaleTextView(ageView);
		AppConfig.scaleTextView(expectedSalaryView);
		AppConfig.scaleTextView(emailView);
		AppConfig.scaleTextView(workYearsView);
		AppConfig.scaleTextView(editResumeView);
		AppConfig.scaleTextView(educationView);
		AppConfig.scaleTextView(hobbyView);
		AppConfig.scaleTextView(honorView);
		AppConfig.scaleTextView(personalInfoView);
		AppConfig.scaleTextView(jobIntentionView);
		AppConfig.scaleTextView(majorView);
		AppConfig.scaleTextView(projectView);
		AppConfig.scaleTextView(evaluateSelfView);
		AppConfig.scaleTextView(skillView);
		AppConfig.scaleTextView(workExperienceView);
	}

	private void clearSearchChoices() {
		// Writes an empty string to each of these search and filter keys, so no earlier selection
		// carries over once the resume screen is shown again.
		PrefsHelper.getInstance(this).putString2("myarea", "");
		PrefsHelper.getInstance(this).putString2("qiuzhizhuangtaicode", "");
		PrefsHelper.getInstance(this).putString2("qiuzhizhuangtai", "");
		PrefsHelper.getInstance(this).putString2("zhengjiancode", "");
		PrefsHelper.getInstance(this).putString2("zhengjian", "");
		PrefsHelper.getInstance(this).putString2("seachjobareacode", "");
		PrefsHelper.getInstance(this).putString2("seachjobarea", "");
		PrefsHelper.getInstance(this).putString2("seachjobpositioncode", "");
		PrefsHelper.getInstance(this).putString2("seachjobpositionname", "");
		PrefsHelper.getInstance(this).putString2("seachjobindustrycode", "");
		PrefsHelper.getInstance(this).putString2("seachjobindustry", "");
		PrefsHelper.getInstance(this).putString2("salarycode", "");
		PrefsHelper.getInstance(this).putString2("salary", "");
		PrefsHelper.getInstance(this).putString2("arrivetimecode", "");
		PrefsHelper.getInstance(this).putString2("arrivetime", "");
		PrefsHelper.getInstance(this).putString2("seachjobtypecode", "");
		PrefsHelper.getInstance(this).putString2("seachjobtype", "");
		PrefsHelper.getInstance(this).putString2("seachjobnianxian", "");
		PrefsHelper.getInstance(this).putString2("seachjobnianxiancode", "");
	}

	/**
	 * Starts the given activity with a plain explicit intent that carries no extras and asks for
	 * no result.
	 */
	public void openActivity(Class<?> pClass) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		startActivity(intent);
	}

	/**
	 * Asks an external crop app for a square 1:1 crop scaled to 240 by 240 pixels, written to
	 * tmpPhotoFile and also returned in the result data.
	 */
	private void cropImage(Uri uri) {
		Intent intent = null;
		try {
			intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("output", Uri.fromFile(tmpPhotoFile));
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 240);
			intent.putExtra("outputY", 240);
			intent.putExtra("return-data", true);
			// Request code 3 routes the crop result back to the third case of onActivityResult.
			startActivityForResult(intent, 3);
		} catch (Throwable tr) {
			tr.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 截取头像
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// Code 1 carries a content URI in the returned data; with no data, the selection is
		// ignored.
		case 1:
			if (data != null) {
				cropImage(data.getData());
			}
			break;
		case 2:
			// 图片太大，需要压缩一下.
			if (resultCode == RESULT_OK) {
				Uri path = Uri.fromFile(tmpPhotoFile);
				// Processes the file at tmpPhotoFile with the limit 480000 and then crops that
				// same URI, so the crop reads from and writes to one file.
				BitmapUtils2.rotateAndCompress(path, 480000);
				cropImage(path);
			}
			break;
		case 3:
			if (data != null) {
				showLoading();
				// The upload runs on a new thread so the UI thread is not blocked; the crop result
				// itself is passed only when data is non-null.
				new Thread(new AvatarUploadTask(this)).start();
				hideLoading();
			}
			break;
		}
	}

	/**
	 * Builds the portrait-update request from the current category id and the given path; the
	 * server reply is handled by ResumeAvatarUploadCallback through uploadCallback.
	 */
	final void uploadPhoto(String photoPath) {
		String request = ApiRequestBuilder.buildUpdatePortrait(App.categoryId,
				photoPath);
		((App) App.getInstance()).getApiClient().request(request, uploadCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.modify_resume:
			openActivity(XiugaiJianlimingActivity.class);
			break;
		case R.id.resume_personal_info:
			openActivity(PersonalInfActivity.class);
			break;
		case R.id.resume_educations:
			openActivity(EducationActivity.class);
			break;
		case R.id.resume_work_experience:
			intent = new Intent(this, WorkExperienceActivity.class);
			startActivity(intent);
			break;
		case R.id.resume_projects:
			intent = new Intent(this, ProjectActivity.class);
			// Passes the first project bean to the editor only when the list is non-empty; with an
			// empty list the editor starts with no "bean" extra.
			if (projectBeans.size() > 0)
				intent.putExtra("bean", projectBeans.get(0));
			startActivity(intent);
			break;
		case R.id.resume_major:
			openActivity(MajorActivity.class);
			break;
		case R.id.resume_eauation:
			openActivity(EvaluateSelfActivity.class);
			break;
		case R.id.resume_job_info:
			openActivity(JobIntentionActivity.class);
			break;
		case R.id.resume_interest:
			openActivity(HobbyActivity.class);
			break;
		case R.id.resume_award:
			openActivity(HonorActivity.class);
			break;
		case R.id.resume_skill:
			openActivity(SkillActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		// Preferences are cleared before the request is sent, and the request runs on every
		// resume, including the first one right after onCreate.
		clearSearchChoices();
		fetchResume();
		super.onResume();
	}
}
