/*
 * Lists job positions near the device's cached location in a pull-to-refresh list that can be
 * pulled from both ends. loadPositions builds the request from the refreshing flag and the page
 * counter, and PositionListCallback updates positions, the adapter and the empty or error views
 * when the reply arrives. Pulling down refreshes from page 1; pulling up asks for the next page
 * and also starts PositionLoadTask, which rebinds the list and ends the pull state after a short
 * delay. Tapping a row opens its details, and tapping the error view retries with a refresh.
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

import com.et.tabframe.act.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class PositionListFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private View rootView;
	
	Context context;
	
	ApplicationAdapter adapter;
	PullToRefreshListView listView;
	TextView emptyView;
	TextView errorView;
	
	/**
	 * True makes loadPositions ask for page 1 and the callback replace the list; false asks for
	 * the next page and appends to it.
	 */
	boolean refreshing = true;
	
	List<JobSummaryBean> positions = new ArrayList<JobSummaryBean>();
	
	/**
	 * Pages start at 1. A refresh resets it to 1 and a load-more increments it; a failed load-more
	 * gives it back.
	 */
	int page = 1;

	private ActionCallback<String> positionCallback = new PositionListCallback(
			this);

	private void initViews() {
		// A new list is made here and handed to the adapter built below, so the adapter and the
		// callback work on the same list object.
		positions = new ArrayList<JobSummaryBean>();
		emptyView = (TextView) rootView.findViewById(R.id.message_empty);
		errorView = (TextView) rootView.findViewById(R.id.message_error);
		emptyView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.application_list);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		listView.setOnRefreshListener(this);
		adapter = new ApplicationAdapter(context, positions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PositionItemClickListener2(this));
		loadPositions();
		errorView.setOnClickListener(new EmptyViewClickListener(this));
		AppConfig.scaleTextView(errorView);
		AppConfig.scaleTextView(emptyView);
	}
 

	 final void loadPositions() {
		CacheManager mConfig = ((App) App.getInstance()).getCacheManager();
		// The cached values are divided by a million to give decimal degrees, so 31230416 becomes
		// 31.230416.
		double latitude = ((mConfig.getLatitudeE6() / 1.0) / 1e6);
		double longitude = ((mConfig.getLongitudeE6() / 1.0) / 1e6);
		// Example: after a refresh sets page 1, two pull-ups request pages 2 and 3, and the next
		// refresh resets it to 1.
		if (refreshing) {
			page = 1;
		} else {
			page++;
		}
		String url = ApiRequestBuilder.buildSearchNearPositionList(App.categoryId, page, longitude, latitude);
		((App) App.getInstance()).getApiClient().request(url, positionCallback);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshing = true;
		loadPositions();
		// The last-updated label records when the refresh was requested, not when its reply
		// arrived.
		String label = DateUtils.formatDateTime(context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The delayed task only rebinds the adapter and ends the pull animation; the new data
		// comes from loadPositions below.
		new PositionLoadTask(this).execute();
		// refreshing must be false before loadPositions runs, so the page counter advances instead
		// of resetting to 1.
		refreshing = false;
		loadPositions();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_invite_list, null);
		initViews();
		return rootView;
	}

}
