/*
 * Lists positions near the location stored in the app's CacheManager, one page at a time, in a
 * pull-to-refresh list. Pulling down reloads from page 1, and pulling up asks for the next page.
 * NearbyPositionCallback appends each reply to positions, hands that list to the adapter, and
 * rolls pageIndex back when a request fails. NearbyPositionItemClickListener handles clicks on
 * items.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.adapter.ApplicationAdapter;
import com.et.tabframe.act.cache.CacheManager;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import java.util.ArrayList;
import java.util.List;

public class NearbyPositionFragment extends BaseFragment 
		implements OnRefreshListener2<ListView>{

	private View rootView;
	/**
	 * 1-based number of the page last requested; loadPositions resets or advances it before each
	 * request.
	 */
	int pageIndex = 1;
	Context context;
	PullToRefreshListView listView;
	ApplicationAdapter adapter;
	/**
	 * This list is replaced in initList before the adapter is built, so the adapter and callbacks
	 * use that second list.
	 */
	List<JobSummaryBean> positions = new ArrayList<JobSummaryBean>();

    private ActionCallback<String> loadCallback = new NearbyPositionCallback(
            this);

    private void initList() {
        positions = new ArrayList<JobSummaryBean>();

        listView = (PullToRefreshListView) rootView
                .findViewById(R.id.application_list);
        // BOTH allows pull-down refresh and pull-up loading, and the list cannot scroll while a
        // refresh runs.
        listView.setMode(Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(false);
        // The two flags choose the header and footer loading layouts. (true, true) labels both,
        // (true, false) labels only the header, and (false, true) labels only the footer.
        listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
        listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");

        adapter = new ApplicationAdapter(context, positions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NearbyPositionItemClickListener(
                this));
        listView.setOnRefreshListener(this);

        // The first page is requested as soon as the list is set up.
        loadPositions(true);
    }

    /**
     * The location is stored as integers scaled by 1E6, so dividing gives degrees; for example,
     * 39904200 becomes 39.9042. A refresh resets to page 1 and clears the list so the callback's
     * append starts empty. Otherwise the page advances before the request, and the callback undoes
     * that on failure.
     */
    private void loadPositions(boolean refresh) {
        CacheManager locationInfo = ((App) App.getInstance()).getCacheManager();
        double mLongitude = (double) locationInfo.getLongitudeE6() / 1.0 / 1E6;
        double mLantitude = (double) locationInfo.getLatitudeE6() / 1.0 / 1E6;
        if (refresh) {
            pageIndex = 1;
            positions.clear();
            adapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }
        // Latitude is passed before longitude.
        String url = ApiRequestBuilder.buildSearchNearPractice(App.categoryId, pageIndex, mLantitude, mLongitude);
        ((App) App.getInstance()).getApiClient().request(url, loadCallback);
    }

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadPositions(true);
        // The header's last-updated label shows the abbreviated date and time of this pull.
        String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// NearbyRefreshTask re-binds the adapter and ends the refresh animation about 200 ms
		// later, independently of the page request started next.
		new NearbyRefreshTask(this).execute();
		loadPositions(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_recommended_job_list, null);
		initList();
		return rootView;
	}
}
