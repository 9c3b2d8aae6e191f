/*
 * Job search form with five filter rows and a search button. Each row opens its own picker screen.
 * The text beside each row is read back from preferences in onResume, so the current filter shows
 * whenever the screen returns to the front. The search button opens SearchJobListActivity, which
 * builds its query from the search preferences. This activity handles all clicks itself through a
 * switch on view ids.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;
import static com.et.tabframe.act.AppConfig.scaleTextView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class SearchJobActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout areaRow;
	private LinearLayout industryRow;
	private LinearLayout positionRow;
	private LinearLayout matchRow;
	private LinearLayout timeRow;
	private TextView searchButton;
	private TextView areaValue;
	private TextView industryValue;
	private TextView positionValue;
	private TextView matchValue;
	private TextView timeValue;
	private TextView areaLabel;
	private TextView industryLabel;
	private TextView positionLabel;
	private TextView matchLabel;
	private TextView timeLabel;

	private void initViews() {
		searchButton = (TextView) findViewById(R.id.searchButton);
		// Ids and fields are paired by row: row1 is match, row2 area, row3 industry, row4 position
		// and row5 time. Keep this mapping and the onClick cases in step.
		areaRow = (LinearLayout) findViewById(R.id.row2);
		areaValue = (TextView) findViewById(R.id.row2FilterValue);
		industryRow = (LinearLayout) findViewById(R.id.row3);
		industryValue = (TextView) findViewById(R.id.row3FilterValue);
		positionRow = (LinearLayout) findViewById(R.id.row4);
		positionValue = (TextView) findViewById(R.id.row4FilterValue);
		matchRow = (LinearLayout) findViewById(R.id.row1);
		matchValue = (TextView) findViewById(R.id.row1FilterValue);
		timeRow = (LinearLayout) findViewById(R.id.row5);
		timeValue = (TextView) findViewById(R.id.row5FilterValue);

		// All six views share one listener, this activity, and onClick tells them apart by id.
		areaRow.setOnClickListener(this);
		industryRow.setOnClickListener(this);
		positionRow.setOnClickListener(this);
		matchRow.setOnClickListener(this);
		timeRow.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		areaLabel = (TextView) findViewById(R.id.row2Label);
		industryLabel = (TextView) findViewById(R.id.row3Label);
		positionLabel = (TextView) findViewById(R.id.row4Label);
		matchLabel = (TextView) findViewById(R.id.row1Label);
		timeLabel = (TextView) findViewById(R.id.row5Label);

		scaleTextView(areaLabel);
		scaleTextView(industryLabel);
		scaleTextView(positionLabel);
		scaleTextView(matchLabel);
		scaleTextView(timeLabel);

		scaleTextView(areaValue);
		scaleTextView(industryValue);
		scaleTextView(matchValue);
		scaleTextView(positionValue);

		scaleTextView(searchButton);
		scaleTextView(timeValue);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("找工作");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	/**
	 * A missing key shows its default, such as "所有地区" for area, so each row displays the
	 * unfiltered choice when no filter has been stored.
	 */
	private void showFilterValues() {
		areaValue.setText(PrefsHelper.getInstance(getApplicationContext())
				.getString("seachjobarea", "所有地区"));
		industryValue.setText(PrefsHelper.getInstance(getApplicationContext())
				.getString("seachjobindustry", "所有行业"));
		positionValue.setText(PrefsHelper.getInstance(getApplicationContext())
				.getString("seachjobpositionname", "所有职位"));
		matchValue.setText(PrefsHelper.getInstance(getApplicationContext())
				.getString("seachjobmatch", "所有匹配度"));
		timeValue.setText(PrefsHelper.getInstance(getApplicationContext()).getString(
				"seachjobtime", "所有"));
	}

	@Override
	public void onClick(View v) {
		// Ids not listed here fall through to default and do nothing.
		switch (v.getId()) {
		case R.id.row2:
			startActivity(new Intent(this, AreaShengActivity.class));
			break;
		case R.id.row3:
			startActivity(new Intent(this, IndustryListActivity.class));
			break;
		case R.id.row4:
			startActivity(new Intent(this, PositionLsitActivity.class));
			break;
		case R.id.row1:
			startActivity(new Intent(this, MatchListActivity.class));
			break;
		case R.id.row5:
			startActivity(new Intent(this, TimeListActivity.class));
			break;
		case R.id.searchButton:
			startActivity(new Intent(this, SearchJobListActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job);
		setupTitleBar();
		initViews();
	}

	@Override
	protected void onResume() {
		// Runs on every return, not only the first show, so the rows reflect any change to the
		// stored filters made while another screen was in front. initViews has already bound the
		// text views by then.
		showFilterValues();
		super.onResume();
	}
}
