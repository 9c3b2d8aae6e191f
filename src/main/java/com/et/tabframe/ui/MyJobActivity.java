/*
 * Shows the user's job applications in a pull-to-refresh list that loads more rows when pulled
 * from either end. onCreate must call initList before loadJobs, because a refresh clears the list
 * and notifies the adapter that initList creates. loadJobs sends a paged request built from the
 * current page number and cached coordinates, and the reply goes to JobLoadCallback. The jobs list
 * is shared with JobListAdapter, so changes to it show up only after the adapter is notified.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.et.tabframe.act.cache.CacheManager;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.JobListAdapter;
import com.et.tabframe.bean.AppliedJobBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyJobActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	JobListAdapter adapter;
	List<AppliedJobBean> jobs = new ArrayList<AppliedJobBean>();

	/**
	 * One-based page index: a refresh resets it to 1, and each load-more adds 1 before the request
	 * is sent.
	 */
	int pageNo = 1;

	private void loadJobs(boolean isRefreshing) {
		CacheManager mgr = ((App) App.getInstance()).getCacheManager();

		// The cache stores coordinates in millionths of a degree; for example, 116397000 becomes
		// 116.397.
		final double longitude = mgr.getLongitudeE6()
				* 1.0 / 1000000.0;
		final double latitude = mgr.getLatitudeE6() * 1.0 / 1000000.0;
		if (isRefreshing) {
			pageNo = 1;
			// Clearing and notifying at once empties the visible list before the first page
			// arrives.
			jobs.clear();
			adapter.notifyDataSetChanged();
		} else {
			// The page number goes up before the request is sent, so two load-more pulls after a
			// refresh ask for page 3 with 20 rows per page.
			pageNo++;
		}

		int pageSize = 20;
		String request = ApiRequestBuilder.buildMyJobApply(App.categoryId,
				pageNo, pageSize, latitude, longitude);

		((App) App.getInstance()).getApiClient().request(request,
				loadCallback);

	}

	private ActionCallback<String> loadCallback = new JobLoadCallback(this);

	private void initList() {
		// Replaces the list made by the field initializer; the adapter created below receives this
		// new list, so the field and the adapter share it.
		jobs = new ArrayList<AppliedJobBean>();

		listView = (PullToRefreshListView) findViewById(R.id.joblist);
		listView.setMode(PullToRefreshBase.Mode.BOTH);// 设置为支持上拉和下拉
		listView.setScrollingWhileRefreshingEnabled(false);
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		listView.setOnRefreshListener(this);

		adapter = new JobListAdapter(this, jobs);
		listView.setAdapter(adapter);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的实习申请");
		titleBar.setLeftIcon(R.drawable.ic_back_arrow2);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar_mjkm2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_job);
		setupTitleBar();
		initList();
		loadJobs(true);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadJobs(true);
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(),

				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		new JobLoadTask(this).execute();
		// Both the background task and the next-page request start on every pull-up.
		loadJobs(false);
	}

}
