/*
 * Shows JobSummaryBean entries in a pull-to-refresh list, 20 per request. loadPage sends
 * buildMyJobCollect with App.categoryId and an entry offset to requestCallback. A pull-down or
 * resume restarts at offset 0 with an emptied list, and a pull-up starts CollectRefreshTask and
 * then asks for the next 20.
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
import com.et.tabframe.adapter.JobSummaryAdapter;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends GatherActivity implements OnRefreshListener2<ListView> {
	/**
	 * initViews replaces this list before the adapter is built over it, so the adapter and
	 * loadPage work on the same instance.
	 */
	List<JobSummaryBean> items = new ArrayList<JobSummaryBean>();
	/**
	 * Offset in entries of the last page requested: 0, then 20, 40 and so on with each pull-up.
	 */
	int offset = 0;
	PullToRefreshListView listView;
	TextView titleView;
	TextView actionView;

	JobSummaryAdapter adapter;

	private ActionCallback<String> requestCallback = new CollectListCallback(this);

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的收藏");
		titleBar.setLeftIcon(R.drawable.collect_back);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar);
	}

	private void initViews() {
		items = new ArrayList<JobSummaryBean>();
		titleView = (TextView) findViewById(R.id.titleView);
		actionView = (TextView) findViewById(R.id.actionView);
		listView = (PullToRefreshListView) findViewById(R.id.collect_listView);
		// Both pull directions are enabled, and scrolling is locked while a load is in progress.
		listView.setMode(Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);

		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");// 刚下拉时，显示的提示
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");// 刷新时
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");// 下来达到一定距离时，显示的提示
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");// 下来达到一定距离时，显示的提示

		listView.setOnRefreshListener(this);
		adapter = new JobSummaryAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CollectItemClickListener(this));
		actionView.setOnClickListener(new CollectRefreshClickListener(this));
		AppConfig.scaleTextView(actionView);
		AppConfig.scaleTextView(titleView);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadPage(true);
		// The last-updated label records when this refresh began.
		String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The task starts before the next page is requested.
		new CollectRefreshTask(this).execute();
		loadPage(false);
	}

	/**
	 * A refresh resets the offset to 0, clears the list and notifies the adapter immediately, so
	 * no old rows remain while waiting. Otherwise the offset grows by 20, e.g. 0 to 20, before 20
	 * more entries are requested.
	 */
	public void loadPage(boolean resfresh) {
		if (resfresh) {
			offset = 0;
			items.clear();
			adapter.notifyDataSetChanged();
		} else {
			offset = offset + 20;
		}
		String content = ApiRequestBuilder.buildMyJobCollect(App.categoryId, offset, 20);
		((App) App.getInstance()).getApiClient().request(content, requestCallback);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.my_collect_act);
		initTitleBar();
		initViews();
	}

	@Override
	protected void onResume() {
		// Reloads page one on every return, including right after onCreate.
		loadPage(true);
		super.onResume();
	}
}
