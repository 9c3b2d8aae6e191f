/*
 * Shows a paged, pull-to-refresh list of jobs requested with the cached location. Pulling down
 * restarts at page 1 and pulling up asks for the next page; both go through loadData, which reads
 * the isRefresh flag, and JobListCallback then merges the reply into the shared jobs list, adapter
 * and empty or error views. DelayedRefreshTask, JobItemClickListener and RetryClickListener all
 * work on the same package-visible fields.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.act.cache.CacheManager;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ApplicationAdapter;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class JobListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	private View rootView;
	Context context;
	ApplicationAdapter adapter;
	PullToRefreshListView listView;
	/**
	 * Tells loadData whether to restart at page 1 or move to the next page; JobListCallback also
	 * reads it to clear the list before adding a refreshed page.
	 */
	boolean isRefresh = true;
	TextView emptyText,errorText;
	List<JobSummaryBean> jobs = new ArrayList<JobSummaryBean>();
	/**
	 * Last page requested; the callback steps it back after a failed load-more.
	 */
	int page = 1; 
	
	private void initViews(){
		jobs = new ArrayList<JobSummaryBean>();
		emptyText = (TextView) rootView.findViewById(R.id.empty_text);
		errorText = (TextView) rootView.findViewById(R.id.error_text);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv_application_list);

		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");

		adapter = new ApplicationAdapter(context, jobs);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new JobItemClickListener(this));
		
		listView.setOnRefreshListener(this);
		loadData();
		errorText.setOnClickListener(new RetryClickListener(this));
		AppConfig.scaleTextView(errorText);
		AppConfig.scaleTextView(emptyText);
		
	}
	
	final void loadData(){
		CacheManager cacheManager = ((App)App.getInstance()).getCacheManager();
		// coordinates are kept scaled by 1e6
		double longitude = cacheManager.getLongitudeE6()/1.0/1e6;
		double latitude = cacheManager.getLatitudeE6()/1.0/1e6;
		
		String request;
		if(isRefresh){
			page = 1;
		}else{
			page++;
		}
		request = ApiRequestBuilder.buildPositionIndex(App.categoryId, page, 2, latitude,longitude);
		
		((App)App.getInstance()).getApiClient().request(request,callback);
	}
	
	/**
	 * Built when the fragment is constructed, so it already exists when onCreateView first reaches
	 * loadData.
	 */
	private ActionCallback<String> callback = new JobListCallback(this);

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		isRefresh = true;
		loadData();
		String label = DateUtils.formatDateTime(context,
				System.currentTimeMillis(), 
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// The last-updated label is stamped with the time of the pull, not of the reply.
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Runs apart from the request: after its short delay it rebinds the adapter and ends the
		// pull indicator, whether or not the page has arrived.
		DelayedRefreshTask delayedRefreshTask = new DelayedRefreshTask(this);
		delayedRefreshTask.execute();
		// isRefresh must be false before loadData so the page advances instead of resetting to 1.
		isRefresh = false;
		loadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context must be set before initViews, which hands it to the adapter and the listeners.
		context = getActivity();
		rootView = inflater.inflate(R.layout.jobs_fragment_layout, null);
		initViews();
		return rootView;
	}
}
