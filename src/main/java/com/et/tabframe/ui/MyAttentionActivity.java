/*
 * Shows AttentionBean entries in a pull-to-refresh list that loads 20 entries per request.
 * loadPage builds the buildMyCompanyAttent request from App.categoryId and an offset, and sends it
 * to requestCallback. Pulling down or resuming the screen restarts at offset 0 with an emptied
 * list. Pulling up first starts AttentionRefreshTask, then advances the offset by 20.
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
import com.et.tabframe.adapter.AttentionAdapter;
import com.et.tabframe.bean.AttentionBean;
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

public class MyAttentionActivity extends GatherActivity implements OnRefreshListener2<ListView> {

	/**
	 * initViews replaces this list before building the adapter over it, so the adapter and
	 * loadPage share one instance.
	 */
	List<AttentionBean> items = new ArrayList<AttentionBean>();
	/**
	 * Entry offset of the last page requested: 0 after a refresh, then 20, 40 and so on with each
	 * pull-up.
	 */
	int offset = 0;

	AttentionAdapter adapter;
	PullToRefreshListView listView;
	TextView titleView;
	TextView actionView;

	private ActionCallback<String> requestCallback = new AttentionListCallback(
			this);

	private void initViews() {
		items = new ArrayList<AttentionBean>();
		titleView = (TextView) findViewById(R.id.titleView);
		actionView = (TextView) findViewById(R.id.actionView);
		listView = (PullToRefreshListView) findViewById(R.id.myattention_listView);
		// Mode.BOTH turns on both pull-down refresh and pull-up loading, and scrolling is locked
		// while a load runs.
		listView.setMode(Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);

		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");// 刚下拉时，显示的提示
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");// 刷新时
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");// 下来达到一定距离时，显示的提示
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");// 下来达到一定距离时，显示的提示

		listView.setOnRefreshListener(this);

		adapter = new AttentionAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AttentionItemClickListener(this));
		actionView.setOnClickListener(new AttentionRefreshClickListener(this));
		
		AppConfig.scaleTextView(actionView);
		AppConfig.scaleTextView(titleView);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的关注");
		titleBar.setLeftIcon(R.drawable.collect_back);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadPage(true);
		// Marks the moment this refresh started, showing date and time in abbreviated form.
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The task is started before the next page is requested.
		new AttentionRefreshTask(this).execute();
		loadPage(false);
	}

	/**
	 * With resfresh true, the offset goes back to 0 and the list is emptied, and the adapter is
	 * notified at once so old rows disappear before the reply. With false, the offset moves on by
	 * 20 (for example from 20 to 40). Either way, 20 entries are requested from that offset.
	 */
	public void loadPage(boolean resfresh) {
		if (resfresh) {
			offset = 0;
			items.clear();
			adapter.notifyDataSetChanged();
		} else {
			offset = offset + 20;
		}
		String content = ApiRequestBuilder.buildMyCompanyAttent(
				App.categoryId, offset, 20);
		((App) App.getInstance()).getApiClient().request(content,
				requestCallback);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.myattention_act);
		initTitleBar();
		initViews();
	}

	@Override
	protected void onResume() {
		// Every return to the screen reloads from the first page, which also gives the first load
		// after onCreate.
		loadPage(true);
		super.onResume();
	}

}
