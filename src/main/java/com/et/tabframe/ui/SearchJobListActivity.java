/*
 * Paged job search results in a pull-to-refresh list. loadJobs builds a search URL from the filter
 * values stored in preferences, the cached location and a page number, then sends it with
 * jobsCallback. Pulling down reloads from page 1, and pulling up asks for the next page. The jobs
 * list, jobAdapter and pageNumber are shared between these methods and the listener and callback
 * objects that receive this activity.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;
import static com.et.tabframe.act.AppConfig.scaleTextView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.act.cache.CacheManager;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.adapter.ApplicationAdapter;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SearchJobListActivity extends BaseActivity implements
		OnRefreshListener2<ListView> {

	PullToRefreshListView jobListView;
	List<JobSummaryBean> jobs = new ArrayList<JobSummaryBean>();
	ApplicationAdapter jobAdapter;
	/**
	 * The page last requested; a failed load-more gives it back. It starts at 1 and is reset by a
	 * fresh load.
	 */
	int pageNumber = 1;
	TextView resultCountView;
	TextView refreshTimeView;

	void loadJobs(boolean isFirstTime) {
		CacheManager cacheManager = ((App) App.getInstance())
				.getCacheManager();

		// Coordinates are cached as integers scaled by one million, so for example 39904200
		// becomes 39.9042 degrees. The double cast keeps the division from being integer division.
		double longitude = cacheManager.getLongitudeE6() / (double) 1000000;
		double latitude = cacheManager.getLatitudeE6() / (double) 1000000;
		// A fresh load resets to page 1 and empties the list at once, so old rows do not stay
		// visible while the request runs. Otherwise the page number is advanced before the URL is
		// built, for example from 1 to 2.
		if (isFirstTime) {
			pageNumber = 1;
			jobs.clear();
			jobAdapter.notifyDataSetChanged();
		} else {
			pageNumber++;
		}
		// Requests 20 results per page. Unset filters default to the "all" codes and level "0", so
		// an untouched search form sends those defaults.
		String url = ApiRequestBuilder
				.buildSearchPositionList(
						App.categoryId,
						pageNumber,
						20,
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobmatchcode", "all"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobarealevel", "0"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobareacode", "all"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobindustrylevel", "0"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobindustrycode", "all"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobpositionlevel", "0"),
						PrefsHelper.getInstance(getApplicationContext())
								.getString("seachjobpositioncode", "all"),
						latitude, longitude, PrefsHelper
								.getInstance(getApplicationContext())
								.getString("seachjobtimecode", "all"));
		((App) App.getInstance()).getApiClient().request(url,
				jobsCallback);
	}

	private void initViews() {
		// A new list replaces the one from the field initializer before the adapter is built, so
		// the adapter and the field share this new list.
		jobs = new ArrayList<JobSummaryBean>();
		resultCountView = (TextView) findViewById(R.id.searchCountText);
		refreshTimeView = (TextView) findViewById(R.id.searchTitle);
		jobAdapter = new ApplicationAdapter(this, jobs);

		jobListView = (PullToRefreshListView) findViewById(R.id.applicationListView);
		// BOTH enables pulling down at the top and pulling up at the bottom. Scrolling is blocked
		// while a refresh runs.
		jobListView.setMode(Mode.BOTH);
		jobListView.setScrollingWhileRefreshingEnabled(false);
		// The proxy flags choose header and footer: (true, true) sets both, (true, false) only the
		// header, and (false, true) only the footer.
		jobListView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		jobListView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		jobListView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		jobListView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		jobListView.setAdapter(jobAdapter);
		jobListView.setOnItemClickListener(new SearchJobItemClickListener(this));
		jobListView.setOnRefreshListener(this);
		// Runs only after jobAdapter is created, because a fresh load notifies the adapter.
		loadJobs(true);

		refreshTimeView.setOnClickListener(new SearchJobRefreshClickListener(
				this));
		scaleTextView(refreshTimeView);
		scaleTextView(resultCountView);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("搜索结果");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadJobs(true);
		// Stamps the pull header's last-updated label with the current date and time in
		// abbreviated form.
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Starts SearchJobLoadTask alongside the next-page request.
		new SearchJobLoadTask(SearchJobListActivity.this).execute();
		loadJobs(false);
	}

	private ActionCallback<String> jobsCallback = new SearchJobListLoadCallback(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job_list);
		setupTitleBar();
		initViews();
	}
}
