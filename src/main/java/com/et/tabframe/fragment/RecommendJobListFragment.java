/*
 * Shows a paged, pull-to-refresh list of positions near the cached location. loadData(true), used
 * for the first load and for pull-down, empties the list and restarts at page 1; loadData(false),
 * used by pull-up, moves to the next page. RecommendJobListCallback appends each reply to the
 * shared jobs list and steps page back when a load fails. A tap opens PositionMoreActivity for
 * that row.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.et.tabframe.act.cache.CacheManager;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.adapter.ApplicationAdapter;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RecommendJobListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private View rootView;
	Context context;
	ApplicationAdapter adapter;
	PullToRefreshListView listView;
	List<JobSummaryBean> jobs = new ArrayList<JobSummaryBean>();
	int page=1;

	private void initViews(){
		// jobs is replaced before the adapter is built, so the adapter and the callback work on
		// this same list.
		jobs = new ArrayList<JobSummaryBean>();
		listView = (PullToRefreshListView) rootView.findViewById(R.id.recommend_joblist);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);
		// Both ends share the pull and refreshing labels; the release label differs, refreshing at
		// the top and loading more at the bottom.
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		
		listView.setOnRefreshListener(this);
		
		adapter = new ApplicationAdapter(context, jobs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				intent.setClass(context, PositionMoreActivity.class);
				// Positions run one ahead of jobs indexes, so position 1 maps to jobs[0].
				intent.putExtra("jobtype", jobs.get(position-1).getJobType());
				startActivity(intent);
				PrefsHelper.getInstance(context).putInt2("positionId", jobs.get(position-1).getPositionId());
				PrefsHelper.getInstance(context).putInt2("companyId", jobs.get(position-1).getCompanyId());
			}
		});
		// Must come after the adapter is created, since loadData(true) calls notifyDataSetChanged
		// on it.
		loadData(true);
		
	}

	
	private void loadData(boolean isUpPull){
		CacheManager cacheManager = ((App)App.getInstance()).getCacheManager();
		// coordinates are kept scaled by 1e6
		double longitude = cacheManager.getLongitudeE6()/1.0/1e6;
		double latitude = cacheManager.getLatitudeE6()/1.0/1e6;
		
		String request;
		if(isUpPull){
			page = 1;
			// Rows are cleared before the request is sent, so the list shows empty while page 1
			// loads and stays empty if the load fails.
			jobs.clear();
			adapter.notifyDataSetChanged();
		}else{
			page++;
		}
		request = ApiRequestBuilder.buildSearchNearPositionList(App.categoryId, page, latitude, longitude);

		((App)App.getInstance()).getApiClient().request(request,callback);
	}
	
	/**
	 * Created with the fragment, so it exists before initViews first calls loadData.
	 */
	private ActionCallback<String> callback = new RecommendJobListCallback(this);

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		loadData(true);
		String label = DateUtils.formatDateTime(context,
				System.currentTimeMillis(), 
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}


	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Started before the next page is requested; the request does not wait for it.
		RefreshTask refreshTask = new RefreshTask(this);
		refreshTask.execute();
		loadData(false);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context must be set before initViews, which uses it for the adapter and item clicks.
		context = getActivity();
		rootView = inflater.inflate(R.layout.recommendfiltered_fragment_layout, null);
		initViews();
		return rootView;
	}
	
}
