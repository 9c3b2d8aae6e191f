/*
 * Shows the career-planning screen: a title bar, scaled labels and value texts, a chart view, and
 * four tappable sections that open other screens. Each time the screen resumes, it requests the
 * career index for App.categoryId and hands the reply to CareerPlanCallback. That callback holds
 * this activity and can reach its package-visible fields: the value views, the chart, scoreValues,
 * labelTexts, growthId and careerName.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.myview.QuxiantuView;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

public class ZhiyeGuihuaActivity extends GatherActivity implements View.OnClickListener {
	private LinearLayout trainingLayout;
	private LinearLayout growthTrackLayout;
	private LinearLayout interestLayout;
	private LinearLayout moreSurvivalLayout;
	private TextView titleTextD;
	private TextView titleTextE;
	private TextView titleTextF;
	private TextView titleTextG;
	private TextView titleTextH;
	private TextView titleTextI;
	private TextView growthTrackView;
	/**
	 * Package-visible, so code in this package such as the data callback can set these views.
	 */
	TextView valueViewS;
	TextView valueViewT;
	TextView valueViewW;
	TextView valueViewX;
	QuxiantuView scoreChartView;
	/**
	 * scoreValues holds eight entries and labelTexts seven, starting at zero and empty.
	 */
	float[] scoreValues = {0, 0, 0, 0, 0, 0, 0, 0};
	String[] labelTexts = {"", "", "", "", "", "", ""};
	/**
	 * Stays empty until data sets it; onClick uses the empty value to block the growth track
	 * screen.
	 */
	String growthId = "";
	String careerName = "";

	/**
	 * Created along with the activity, so every load this instance makes reports to the same
	 * callback object.
	 */
	private ActionCallback<String> dataCallback = new CareerPlanCallback(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhiye_guihua);
		initTitleBar();
		initViews();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		// The bar is built against this activity and not kept in a field; only its look is set
		// here.
		TitleBar bar = new TitleBar(this, 0, 0, View.GONE);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("职业规划");
		bar.setLeftIcon(R.drawable.back);
		bar.setBackgroundRes(R.drawable.topbar_bg);
	}

	/**
	 * Looks up views from activity_zhiye_guihua, registers this activity as the click listener of
	 * the four section layouts, and runs the title and value texts through
	 * AppConfig.scaleTextView.
	 */
	private void initViews() {
		titleTextD = (TextView) findViewById(R.id.zhiye_title_textD);
		titleTextE = (TextView) findViewById(R.id.zhiye_title_textE);
		titleTextF = (TextView) findViewById(R.id.zhiye_title_textF);
		titleTextG = (TextView) findViewById(R.id.zhiye_title_textG);
		titleTextH = (TextView) findViewById(R.id.zhiye_title_textH);
		titleTextI = (TextView) findViewById(R.id.zhiye_title_textI);

		growthTrackLayout = (LinearLayout) findViewById(R.id.career_growth_track) ;
		growthTrackLayout.setOnClickListener(this);
		moreSurvivalLayout = (LinearLayout) findViewById(R.id.career_more_survival);
		moreSurvivalLayout.setOnClickListener(this);
		trainingLayout = (LinearLayout) findViewById(R.id.career_training);
		trainingLayout.setOnClickListener(this);
		interestLayout = (LinearLayout) findViewById(R.id.career_interest);
		interestLayout.setOnClickListener(this);

		growthTrackView = (TextView) findViewById(R.id.value_growth_track);

		valueViewS = (TextView) findViewById(R.id.value_survival);
		valueViewT = (TextView) findViewById(R.id.value_training);
		valueViewW = (TextView) findViewById(R.id.value_interest);
		valueViewX = (TextView) findViewById(R.id.value_textX);

		scoreChartView = (QuxiantuView) findViewById(R.id.quxiantu);

		AppConfig.scaleTextView(titleTextD);
		AppConfig.scaleTextView(titleTextE);
		AppConfig.scaleTextView(titleTextF);
		AppConfig.scaleTextView(titleTextG);
		AppConfig.scaleTextView(titleTextH);
		AppConfig.scaleTextView(titleTextI);

		AppConfig.scaleTextView(valueViewS);
		AppConfig.scaleTextView(growthTrackView);
		AppConfig.scaleTextView(valueViewX);
		AppConfig.scaleTextView(valueViewT);
		AppConfig.scaleTextView(valueViewW);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view id; any id other than the four sections does nothing.
		switch (v.getId()) {
			case R.id.career_growth_track:
				// only open the growth track once an id has been loaded
				if(!"".equals(growthId)) {
					Intent intent = new Intent();
					intent.setClass(this, ChengzhangGuijiActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.career_interest:
				// intent is declared in this case and reused by the cases after it, which Java
				// allows because a switch body shares one scope; each case assigns it before use.
				Intent intent = new Intent();
				intent.setClass(this, ZhiyeXingquActivity.class);
				startActivity(intent);
				break;
			case R.id.career_more_survival:
				intent = new Intent();
				intent.setClass(this, GengduoShengyaActivity.class);
				startActivity(intent);
				break;
			case R.id.career_training:
				intent = new Intent();
				intent.setClass(this, GengduoPeixunActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume refreshes the data each time the screen returns to the foreground,
		// such as after coming back from a section screen.
		loadData();
	}

	private void loadData() {
		// The URL is built from the shared App.categoryId, so it uses whichever category is
		// current when the screen resumes.
		String url = ApiRequestBuilder.buildCareerIndex(App.categoryId);
		App app = ((App)App.getInstance());
		app.getApiClient().request(url, dataCallback);
	}
}
