/*
 * Shows the score rules screen. onCreate sets the layout, builds an empty list bound to an
 * IconTextAdapter, sets up the title bar, then requests the first page of rule entries, whose
 * response goes to JiFenRuleCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.IconTextAdapter;
import com.et.tabframe.bean.ScoreBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则说明页面
 */
public class JiFenRuleShuoMingActivity extends GatherActivity{

	private Context context;
	List<ScoreBean> items;
	IconTextAdapter adapter;
	TextView emptyView;
	private ListView listView;

	/**
	 * Built with the activity itself, so the request result reaches a handler that holds this
	 * instance.
	 */
	private ActionCallback<String> callback = new JiFenRuleCallback(this);

	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this,0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("积分规则说明");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}
	private void loadRules(){
		// Asks for page 1 with 20 entries; this screen never requests a later page.
		String url = ApiRequestBuilder.buildScoreProductIntroduct(1, 20);
		((App) App.getInstance()).getApiClient().request(url, callback);
	}
	
	public void initViews(){
		items = new ArrayList<ScoreBean>();
		emptyView = (TextView)findViewById(R.id.no_exchange);
		listView = (ListView)findViewById(R.id.easyactivity_lv);
		adapter = new IconTextAdapter(context,items);
		listView.setAdapter(adapter);
		AppConfig.scaleTextView(emptyView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jifenrule_shuoming);
		// Must be set before initViews, which passes context to the adapter; moving it later would
		// give the adapter null.
		context = this;
		initViews();
		initTitleBar();
		loadRules();

	}

}
