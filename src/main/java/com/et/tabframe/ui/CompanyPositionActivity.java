/*
 * Lists all positions at one company, 20 at a time, in a pull-to-refresh list. Pulling down resets
 * the offset and clears the shared positions list. Pulling up advances the offset by 20. Both
 * directions send a request through PositionListCallback. The adapter and loadPositions work on
 * the same list object, so the adapter must be built in initViews before the first
 * loadPositions(true) in onCreate.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PositionListAdapter;
import com.et.tabframe.bean.RecommendJobBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司全部岗位
 *
 */
public class CompanyPositionActivity extends GatherActivity implements
OnRefreshListener2<ListView>{

	PullToRefreshListView listView;
	PositionListAdapter adapter;

	/**
	 * Start index of the next page. It moves in steps of 20 to match the page size in the URL.
	 */
	private int pageOffset = 0;

	private TitleBar titleBar;

	List<RecommendJobBean> positions = new ArrayList<RecommendJobBean>();
	private ActionCallback<String> callback = new PositionListCallback(this);
	private void loadPositions(boolean isDownRefresh){

		
		// A pull-down resets to the first page. For example, after two pull-ups the offset is 40,
		// and a pull-down takes it back to 0 and empties the list.
		if(isDownRefresh){
			pageOffset = 0;
			positions.clear();
			adapter.notifyDataSetChanged();
		}else{
			// Advanced before the URL is built. The first pull-up asks for offset 20, the next for
			// 40.
			pageOffset += 20;
		}

		String url = ApiRequestBuilder.buildCompanyAllJob(App.categoryId,PrefsHelper.getInstance(this).getInt("companyId", 0) , pageOffset, 20);
		((App) App.getInstance()).getApiClient().request(url, callback);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar(){

		titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		titleBar.setTitle("该公司所有职位");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
	}

	private void initViews(){

		// Replaces the field's initial list. The adapter created below holds this new instance,
		// which loadPositions clears and refreshes.
		positions = new ArrayList<RecommendJobBean>();
		listView = (PullToRefreshListView)findViewById(R.id.com_pos_listview);
		// BOTH enables pull-down refresh and pull-up loading. Scrolling is blocked while either
		// one runs.
		listView.setMode(Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);

		// 设置下拉刷新文本
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");

		// 设置上拉加载文本
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");

		listView.setOnRefreshListener(this);

		adapter = new PositionListAdapter(this,positions);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new PositionItemClickListener(this));

	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// The data reload is requested before the last-updated label is stamped.
		loadPositions(true);

		// Formats the current time with abbreviated date and time for the pull-down header.
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {

		// PositionLoadTask is started before the next page is requested.
		new PositionLoadTask(this).execute();
		loadPositions(false);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_position);

		initTitleBar();
		// Must precede the first loadPositions(true), which calls notifyDataSetChanged on the
		// adapter created here.
		initViews();

		//刷新
		loadPositions(true);
	}
}
