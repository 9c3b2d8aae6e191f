/*
 * Shows a growth track for a dimension chosen elsewhere. onCreate sets the layout, the title bar
 * and the views. Every onResume reads the dimension code and name from preferences and asks the
 * server for the track. The response goes to GrowthTrackCallback, created in the constructor
 * around this activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.myview.GuijituView;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * 成长轨迹
 *
 */
public class ChengzhangGuijiActivity extends GatherActivity {


	LinearLayout chartLayout;
	TextView nameView;
	TextView dimensionView;
	TextView levelView;
	GuijituView trackView;

	float[] trackValues={-1,-1,-1,-1,-1,-1};

	private ImageView backButton;
	private TextView summaryView;
	private TextView tipView;
	private Intent intent;
	private String dimCode="";
	String dimName="";
	private ActionCallback<String> dataCallback;
	/**
	 * Starts as true, but onCreate overwrites it with the "isfirst" extra, which defaults to
	 * false.
	 */
	private boolean isFirst=true;

	public ChengzhangGuijiActivity(){

		// Created in the constructor so it exists before the first onResume sends a request.
		dataCallback=new GrowthTrackCallback(this);	
	}

	/*
	 * find view
	 */
	private void initViews() {

		chartLayout=(LinearLayout)findViewById(R.id.grow_pic_layout);
		nameView = (TextView)findViewById(R.id.track_title);	
		dimensionView = (TextView)findViewById(R.id.dimension);	
		summaryView = (TextView)findViewById(R.id.two_company_title_text);
		tipView = (TextView)findViewById(R.id.two_grow_summary_text);
		levelView = (TextView)findViewById(R.id.grow_level);
		trackView = (GuijituView)findViewById(R.id.trackView);
		backButton = (ImageView)findViewById(R.id.growth_close);

		backButton.setOnClickListener(new ChooseTrackClickListener(this));

		AppConfig.scaleTextView(nameView);
		AppConfig.scaleTextView(summaryView);
		AppConfig.scaleTextView(tipView);
		AppConfig.scaleTextView(levelView);
		AppConfig.scaleTextView(dimensionView);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {

		TitleBar titleBar = new TitleBar(this, 0, 0, 8);

		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("成长轨迹");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
	}

	/**
	 *加载成长轨迹
	 */
	private void loadTrack(){

		// The category comes from App's static field and the dimension from the preference read in
		// onResume. An empty dimCode still produces a request.
		String url = ApiRequestBuilder.buildCareerRoute(App.categoryId,dimCode);

		((App) App.getInstance()).getApiClient().request(url, dataCallback);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengzhang_grow_track);

		initTitleBar();

		intent=getIntent();

		isFirst=intent.getBooleanExtra("isfirst", false);

		initViews();
	}


	@Override
	protected void onResume(){

		// Read on each resume rather than once in onCreate, so a dimension saved to preferences
		// while this screen was hidden is used when it returns. Missing keys give empty strings.
		dimCode = PrefsHelper.getInstance(getApplicationContext()).getString("dimcode", "");
		dimName = PrefsHelper.getInstance(getApplicationContext()).getString("dimname", "");

		// Each resume sends a new request, so returning to the screen reloads the track.
		loadTrack();		

		// Called after the request has been sent rather than first.
		super.onResume();
	}	


}
