/*
 * Shows a pull-to-refresh list of JobSummaryBean items loaded in pages from requests that carry
 * the cached device position. The refreshing flag decides whether loadPage restarts at page 1 or
 * moves to the next page: pulling down sets it true and pulling up sets it false. Replies go to
 * RecommendListCallback, which receives this activity and works on its list, adapter and hint
 * views.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ActivityListAdapter2;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import com.et.tabframe.act.cache.CacheManager;

public class TuiJianActivity extends GatherActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
	ActivityListAdapter2 recommendAdapter;
	PullToRefreshListView pullListView;

	/**
	 * Starts true so the first load from initViews requests page 1.
	 */
	boolean refreshing = true;
	List<JobSummaryBean> recommendList = new ArrayList<JobSummaryBean>();

	/**
	 * Page number sent with the last request; loadPage sets it to 1 or increments it.
	 */
	int pageNumber = 1;

	Context context;

	TextView retryButton;
	TextView emptyHintView;

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightText("");
		titleBar.setTitle("推荐");

		titleBar.setBackgroundRes(R.drawable.tab_header_bg);
		titleBar.setLeftButtonBackground(R.drawable.back_press_bg);
	}

	private void initViews() {

		// Writes 0 under the key "it5" in the shared preferences each time the views are built.
		PrefsHelper.getInstance(getApplicationContext()).putInt2("it5", 0);

		recommendList = new ArrayList<JobSummaryBean>();

		emptyHintView = (TextView) findViewById(R.id.empty_list_hint);
		retryButton = (TextView) findViewById(R.id.btn_retry_page2);
		emptyHintView.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);

		pullListView = (PullToRefreshListView) findViewById(R.id.list1);

		// BOTH lets the list be pulled down from the top and pulled up from the bottom.
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);

		pullListView.setScrollingWhileRefreshingEnabled(false);

		pullListView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		pullListView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");

		// The proxy arguments choose the header (start) or the footer (end), so releasing from the
		// top and releasing from the bottom show different labels.
		pullListView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");

		pullListView.setOnRefreshListener(this);

		recommendAdapter = new ActivityListAdapter2(TuiJianActivity.this, recommendList);
		pullListView.setAdapter(recommendAdapter);
		pullListView.setOnItemClickListener(new RecommendItemClickListener(this));
		showLoading();
		// The first request is sent here, before the retry listener and text scaling are set up.
		loadPage();

		retryButton.setOnClickListener(new RecommendRefreshClickListener(this));
		
		AppConfig.scaleTextView(retryButton);
		AppConfig.scaleTextView(emptyHintView);
	}

	/**
	 * Works out the page number from refreshing and sends one list request.
	 */
	final void loadPage() {

		CacheManager cacheManger = ((App) App.getInstance()).getCacheManager();
		// coordinates are kept in millionths of a degree
		double longitude = cacheManger.getLongitudeE6() / 1.0 / 1E6;
		double latitude = cacheManger.getLatitudeE6() / 1.0 / 1E6;

		// Example: the first load requests page 1, two pull-ups then request pages 2 and 3, and a
		// pull-down goes back to page 1.
		if (refreshing) {
			pageNumber = 1;
		} else {
			pageNumber++;
		}
		String request = ApiRequestBuilder.buildPositionRecommendList(App.categoryId, pageNumber, latitude, longitude);
		App app = (App) App.getInstance();
		app.getApiClient().request(request, listCallback);
	}

	private ActionCallback<String> listCallback = new RecommendListCallback(this);

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshing = true;
		loadPage();
		// The last-updated label shows the time the pull-down happened, formatted with an
		// abbreviated date and time; it does not wait for the reply.
		String label = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Starts RecommendLoadTask, then clears refreshing before loadPage, so loadPage advances
		// pageNumber rather than resetting it.
		new RecommendLoadTask(this).execute();
		refreshing = false;
		loadPage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_list);
		context = this;
		initTitleBar();
		initViews();
	}
}
