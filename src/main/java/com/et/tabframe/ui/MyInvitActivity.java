/*
 * Shows InvitationBean entries in a pull-to-refresh list, 20 per page, paged by a 1-based page
 * index. loadPage converts the location cached in CacheManager to degrees and sends
 * buildMyInvitList with the page index and coordinates to requestCallback. initViews stores 0
 * under "it1", which MyActivity displays, then loads the first page. That first load happens only
 * when the screen is created, because there is no onResume reload here.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.InvitationListAdapter;
import com.et.tabframe.bean.InvitationBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.et.tabframe.act.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class MyInvitActivity extends GatherActivity implements OnRefreshListener2<ListView> {
	PullToRefreshListView listView;
	InvitationListAdapter adapter;
	TextView titleView;
	TextView actionView;

	List<InvitationBean> items = new ArrayList<InvitationBean>();
	/**
	 * 1-based: page 1 after a refresh, then 2, 3 and so on with each pull-up.
	 */
	int pageIndex = 1;
	private ActionCallback<String> requestCallback = new InvitListCallback(this);

	void loadPage(boolean resfresh) {
		CacheManager appCache = ((App) App.getInstance()).getCacheManager();
		// 坐标以百万分之一度保存
		double mLatitude = ((double) appCache.getLatitudeE6()) / 1000000;
		double mLongitude = ((double) appCache.getLongitudeE6()) / 1000000;
		// A refresh returns to page 1 and empties the list; otherwise the index advances before
		// the response, and a failed request gives it back.
		if (resfresh) {
			pageIndex = 1;
			items.clear();
			adapter.notifyDataSetChanged();
		} else {
			pageIndex++;
		}
		// Longitude is passed before latitude in this call.
		String content = ApiRequestBuilder.buildMyInvitList(App.categoryId, pageIndex, 20, mLongitude, mLatitude);
		((App) App.getInstance()).getApiClient().request(content, requestCallback);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的邀请");
		titleBar.setLeftIcon(R.drawable.collect_back);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar);
	}

	private void initViews() {
		PrefsHelper instance = PrefsHelper.getInstance(getApplicationContext());
		// Reset before any load; MyActivity shows this value in integralView and reads it again on
		// resume.
		instance.putInt2("it1", 0);
		items = new ArrayList<InvitationBean>();
		titleView = (TextView) findViewById(R.id.titleView);
		actionView = (TextView) findViewById(R.id.actionView);
		adapter = new InvitationListAdapter(this, items);
		listView = (PullToRefreshListView) findViewById(R.id.myinvit_listView);
		listView.setMode(Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);

		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");// 刚下拉时，显示的提示
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");// 刷新时
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");// 下来达到一定距离时，显示的提示
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");// 下来达到一定距离时，显示的提示
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new InvitItemClickListener(this));
		listView.setOnRefreshListener(this);
		// loadPage(true) notifies the adapter, so it must run after the adapter is attached above;
		// this is the only first-page load the screen does on its own.
		loadPage(true);
		actionView.setOnClickListener(new InvitRefreshClickListener(this));
		AppConfig.scaleTextView(actionView);
		AppConfig.scaleTextView(titleView);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadPage(true);
		String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// InvitRefreshTask is started before the next page is requested.
		new InvitRefreshTask(this).execute();
		loadPage(false);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.myinvit_act);
		initTitleBar();
		initViews();
	}
}
