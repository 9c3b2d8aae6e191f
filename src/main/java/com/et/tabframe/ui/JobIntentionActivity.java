/*
 * Edits the user's job intention through a form of seven rows and a submit button; each row opens
 * its own picker screen. onCreate requests the saved intention for App.userId. Each onResume
 * refreshes the row texts from shared preferences. Submitting reads the stored names and codes
 * again, pairs them into name:code parameters, checks the required ones, and then either sends the
 * update or shows a dialog that cannot be dismissed by back or outside touch. Static fields hold a
 * pending intention name and code that refreshLabels applies once, plus a list of activities that
 * finishAll closes together.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职意向页
 */
public class JobIntentionActivity extends GatherActivity implements
		View.OnClickListener {

	/** 职位类型 */
	private TextView jobTypeText;
	/** 工作地点 */
	private TextView areaText;
	/** 工作行业 */
	private TextView industryText;
	/** 工作职位 */
	private TextView positionText;
	/** 期望薪资 */
	private TextView salaryText;
	/** 最快到岗时间 */
	private TextView arriveTimeText;
	/** 从下个页面传递 */
	String intentionName = "";
	/** 意向名称 */
	TextView intentionText;
	/**
	 * Code that goes with intentionName; the update request sends both.
	 */
	String intentionCode;

	/**
	 * These request parameters are filled by checkFilled just before each submit, not when the
	 * screen loads.
	 */
	private String jobTypeCode;
	private String areaParam;
	private String industryParam;
	private String positionParam;
	private String salaryCode;
	private String arriveTimeCode;

	private LinearLayout jobTypeLayout;
	private LinearLayout areaLayout;
	private LinearLayout industryLayout;
	private LinearLayout positionLayout;
	private LinearLayout salaryLayout;
	private LinearLayout arriveTimeLayout;
	private LinearLayout levelLayout;

	/** 注释Label */
	private TextView jobTypeLabel;
	private TextView areaLabel;
	private TextView industryLabel;
	private TextView positionLabel;
	private TextView levelLabel;
	private TextView salaryLabel;
	private TextView arriveTimeLabel;
	/** 提交按钮 */
	private TextView submitButton;

	/** 提供的本地数据库对象 */
	BaseDao database;

	/** 从下个页面返回时记录值 */
	public static String pendingIntentionName;
	public static String pendingIntentionCode;
	/** 记录页面 */
	public static List<Activity> activities;
	/** 标记是否需要更新意向显示 */
	public static boolean pendingRefresh;

	/**
	 * 将各个type Id拼接成字符串
	 * 
	 * @param keys
	 *            key拼接
	 * @param values
	 *            value拼接
	 * @return 拼接好的字符串
	 */
	private String pairKeysAndValues(String keys, String values) {
		// Worked example: keys "A,B" with values "1,2" give "A:1;B:2". values must split into at
		// least as many items as keys, or the indexing throws. Empty keys and empty values each
		// split into one empty item, so the result is ":".
		String[] split = keys.split(",");
		String str = "";
		for (int i = 0; i < split.length; i++) {
			if (i == split.length - 1) {
				// The last pair gets no trailing ";".
				str += split[i] + ":" + values.split(",")[i];
			} else {
				str += split[i] + ":" + values.split(",")[i] + ";";
			}
		}
		return str;
	}

	
	/** 加载求职意向 */
	private ActionCallback<String> saveCallback = new JobIntentionLoadCallback(
			this);
	/** 提交保存 */
	private ActionCallback<String> submitCallback = new JobIntentionSaveCallback(
			this);

	static {
		// This static state is shared by all instances and lasts as long as the process, so list
		// entries stay until finishAll clears them.
		activities = new ArrayList<Activity>();
		pendingRefresh = false;
	}

	public static void finishAll() {
		for (int i = 0; i < activities.size(); i++) {
			// Finishes each recorded activity in insertion order; the list is then cleared so
			// finished instances are no longer held.
			activities.get(i).finish();
		}
		activities.clear();
	}

	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this,0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("修改求职意向");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	/**
	 * 初始化页面
	 */
	private void initViews() {
		database = new BaseDao(this);
		submitButton = (TextView) findViewById(R.id.tv_submit);
		submitButton.setOnClickListener(this);
		jobTypeLayout = (LinearLayout) findViewById(R.id.ll_jobtype);
		areaLayout = (LinearLayout) findViewById(R.id.ll_area);
		industryLayout = (LinearLayout) findViewById(R.id.ll_industry);
		positionLayout = (LinearLayout) findViewById(R.id.ll_position);
		levelLayout = (LinearLayout) findViewById(R.id.ll_hope);
		salaryLayout = (LinearLayout) findViewById(R.id.ll_salary);
		arriveTimeLayout = (LinearLayout) findViewById(R.id.ll_arrivetime);

		// All seven rows and the submit button go to onClick, which tells them apart by view id.
		jobTypeLayout.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
		industryLayout.setOnClickListener(this);
		positionLayout.setOnClickListener(this);
		salaryLayout.setOnClickListener(this);
		arriveTimeLayout.setOnClickListener(this);
		levelLayout.setOnClickListener(this);

		jobTypeText = (TextView) findViewById(R.id.tv_jobtype);
		areaText = (TextView) findViewById(R.id.tv_area);
		industryText = (TextView) findViewById(R.id.tv_industry);
		positionText = (TextView) findViewById(R.id.tv_position);
		intentionText = (TextView) findViewById(R.id.tv_hope);
		salaryText = (TextView) findViewById(R.id.tv_salary);
		arriveTimeText = (TextView) findViewById(R.id.tv_arrivetime);

		jobTypeLabel = (TextView) findViewById(R.id.jobtype);
		areaLabel = (TextView) findViewById(R.id.area);
		industryLabel = (TextView) findViewById(R.id.industry);
		positionLabel = (TextView) findViewById(R.id.position);
		levelLabel = (TextView) findViewById(R.id.hope);
		salaryLabel = (TextView) findViewById(R.id.salary);
		arriveTimeLabel = (TextView) findViewById(R.id.arrivetime);

		AppConfig.scaleTextView(jobTypeLabel);
		AppConfig.scaleTextView(areaLabel);
		AppConfig.scaleTextView(industryLabel);
		AppConfig.scaleTextView(positionLabel);
		AppConfig.scaleTextView(levelLabel);
		AppConfig.scaleTextView(salaryLabel);
		AppConfig.scaleTextView(arriveTimeLabel);

		AppConfig.scaleTextView(areaText);
		AppConfig.scaleTextView(intentionText);
		AppConfig.scaleTextView(industryText);
		AppConfig.scaleTextView(jobTypeText);
		AppConfig.scaleTextView(arriveTimeText);
		AppConfig.scaleTextView(salaryText);
		AppConfig.scaleTextView(positionText);
		AppConfig.scaleTextView(submitButton);
	}

	/** 创建和刷新时刷新标签 */
	final void refreshLabels() {
		// 刷新事件重新加载
		jobTypeText.setText(PrefsHelper.getInstance(this).getString(
				"seachjobtype", ""));
		areaText.setText(PrefsHelper.getInstance(this).getString(
				"seachjobarea", ""));
		industryText.setText(PrefsHelper.getInstance(this).getString(
				"seachjobindustry", ""));
		positionText.setText(PrefsHelper.getInstance(this).getString(
				"seachjobpositionname", ""));
		salaryText.setText(PrefsHelper.getInstance(this).getString("salary", ""));
		arriveTimeText.setText(PrefsHelper.getInstance(this).getString(
				"arrivetime", ""));
		// The pending intention is applied only once: the flag is cleared after copying, so a
		// later resume keeps the current values.
		if (pendingRefresh) {
			intentionName = pendingIntentionName;
			intentionCode = pendingIntentionCode;
			intentionText.setText(pendingIntentionName);
			pendingRefresh = false;
		}
	}

	private void loadOptions() {
		showLoading();
		String url = ApiRequestBuilder.buildJobAim(App.userId);
		((App) App.getInstance()).getApiClient().request(url, saveCallback);
	}

	private void submit() {
		// checkFilled also sets the code and parameter fields that the request below uses, so it
		// must run first.
		if (checkFilled()) {
			showLoading();
			String url = ApiRequestBuilder.buildUpdateJobAim(App.userId,
					jobTypeCode, areaParam, industryParam, positionParam,
					salaryCode, arriveTimeCode, intentionName, intentionCode);
			((App) App.getInstance()).getApiClient().request(url, submitCallback);
		} else {
			MessageDialog dialog = new MessageDialog(this, "温馨提示",
					"信息没有填完哦！", new JobIntentionEmptyCallback(this));
			// Together with setCancelable(false), neither a back press nor an outside touch closes
			// this dialog.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * 检查是否每一项都已经选择
	 * 
	 * @return true：每项都已完成；false：存在未有的选项
	 */
	private boolean checkFilled() {
		// Every stored choice is read afresh here, so the check reflects the latest saved values
		// and not those from onCreate.
		jobTypeCode = PrefsHelper.getInstance(this).getString(
				"seachjobtypecode", "");
		salaryCode = PrefsHelper.getInstance(this).getString("salarycode", "");
		arriveTimeCode = PrefsHelper.getInstance(this).getString(
				"arrivetimecode", "");

		areaParam = pairKeysAndValues(
				PrefsHelper.getInstance(this).getString("seachjobarea", ""),
				PrefsHelper.getInstance(this).getString("seachjobareacode", ""));
		industryParam = pairKeysAndValues(
				PrefsHelper.getInstance(this).getString("seachjobindustry", ""),
				PrefsHelper.getInstance(this).getString("seachjobindustrycode", ""));
		positionParam = pairKeysAndValues(
				PrefsHelper.getInstance(this).getString("seachjobpositionname", ""),
				PrefsHelper.getInstance(this).getString("seachjobpositioncode", ""));

		// Only job type, area, position and intention name decide the result. ":" is what an empty
		// name and an empty code pair into. Industry, salary and arrival time are gathered for the
		// request but not tested.
		if (jobTypeCode.equals("") || areaParam.equals("") || areaParam.equals(":")
				|| positionParam.equals("") || positionParam.equals(":")
				|| intentionName.equals("")) {

			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 职位类型
		case R.id.ll_jobtype:
			// 进入下级页面，去加载数据
			startActivity(new Intent(this, JobTypeActivity.class));
			break;
		case R.id.ll_area:
			startActivity(new Intent(this, AreaShengActivity.class));
			break;
		case R.id.ll_industry:
			startActivity(new Intent(this, IndustryListShiXiActivity.class));
			break;
		case R.id.ll_position:
			startActivity(new Intent(this, PositionLsitShiXiActivity.class));
			break;
		case R.id.ll_hope:
			startActivity(new Intent(this, PositionLevelActivity.class));
			break;
		case R.id.ll_salary:
			startActivity(new Intent(this, SalaryActivity.class));
			break;
		case R.id.ll_arrivetime:
			startActivity(new Intent(this, ArriveTimeActivity.class));
			break;
		case R.id.tv_submit:
			submit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jobintention);
		initTitleBar();
		initViews();
		loadOptions();
	}

	@Override
	protected void onResume() {
		// Runs before super.onResume on every return, so the rows show choices saved while another
		// screen was on top.
		refreshLabels();
		super.onResume();
	}

}
