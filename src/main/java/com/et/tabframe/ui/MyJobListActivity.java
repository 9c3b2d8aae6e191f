/*
 * Lists the user's job applications with pull-to-refresh and paged loading, plus a title label and
 * a "more" button. onCreate builds the title bar, then initViews, then the first page; initViews
 * must come first because loadJobs notifies the adapter that it creates. Each loadJobs call sends
 * a request for one page of 20 rows with the cached coordinates, and the reply is handled by
 * JobListLoadCallback. Row taps go to JobItemClickListener and taps on the more button go to
 * JobListRefreshClickListener. The jobs list is the same object the adapter displays.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * 我的实习/工作申请列表
 */
public class MyJobListActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	JobListAdapter adapter;
	List<AppliedJobBean> jobs = new ArrayList<AppliedJobBean>();
	/**
	 * Starts at 1; a refresh sets it back to 1, and each load-more adds 1 before the request, so
	 * the first load-more asks for page 2.
	 */
	int pageNo = 1;
	TextView titleView, moreButton;

	void loadJobs(boolean isRefreshing) {
		CacheManager mgr = ((App) App.getInstance()).getCacheManager();

		// Converts cached values stored in millionths of a degree, so 31230000 becomes 31.23.
		double longitude = mgr.getLongitudeE6() * 1.0 / 1000000.0;
		double latitude = mgr.getLatitudeE6() * 1.0 / 1000000.0;
		if (isRefreshing) {
			pageNo = 1;
			// Clearing and notifying at once empties the list on screen while the first page is
			// loading.
			jobs.clear();
			adapter.notifyDataSetChanged();
		} else {
			pageNo++;
		}

		int pageSize = 20;
		String request = ApiRequestBuilder.buildMyJobApply(App.categoryId,
				pageNo, pageSize, latitude, longitude);

		((App) App.getInstance()).getApiClient().request(request,
				loadCallback);

	}

	private ActionCallback<String> loadCallback = new JobListLoadCallback(this);

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的工作");
		titleBar.setLeftIcon(R.drawable.ic_back_arrow2);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar_mjkm2);
	}

	private void initViews() {
		// Replaces the list made by the field initializer before the adapter is built, so the
		// adapter and the jobs field point to the same list.
		jobs = new ArrayList<AppliedJobBean>();

		titleView = (TextView) findViewById(R.id.title);
		moreButton = (TextView) findViewById(R.id.more);

		adapter = new JobListAdapter(this, jobs);

		listView = (PullToRefreshListView) findViewById(R.id.list);

		listView.setAdapter(adapter);

		listView.setMode(PullToRefreshBase.Mode.BOTH);// 设置为支持上拉和下拉
		listView.setScrollingWhileRefreshingEnabled(false);
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		listView.setOnRefreshListener(this);

		// Row taps go to JobItemClickListener, and taps on the more button go to
		// JobListRefreshClickListener.
		listView.setOnItemClickListener(new JobItemClickListener(this));
		moreButton.setOnClickListener(new JobListRefreshClickListener(this));
		AppConfig.scaleTextView(moreButton);
		AppConfig.scaleTextView(titleView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.job_list);
		setupTitleBar();
		initViews();
		loadJobs(true);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The last-updated label shows the time of the pull, formatted with abbreviated date and
		// time, and not the time the reply arrives.
		loadJobs(true);
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(),

				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Every pull-up starts the background task and also sends the next-page request.
		new JobListLoadTask(this).execute();
		loadJobs(false);
	}

}
