/*
 * Shows the forum posts for the current App.categoryId in a pull-to-refresh list that works in
 * both directions. Pulling down or resuming the screen calls loadPage(true), which goes back to
 * page 1 and empties the list. Pulling up calls loadPage(false), which moves to the next page.
 * Each load asks for 10 posts and hands the response to JiaoliuLoadCallback, which is built with
 * this activity. The page counter and the items list are shared by both paths, so initViews must
 * run before any load.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ArticleAdapter;
import com.et.tabframe.bean.ForumPost;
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

/**
 * 交流区
 */
public class JiaoliuActivity extends GatherActivity implements
		OnRefreshListener2<ListView> {


	TitleBar titleBar;
	/** 帖子 */
	List<ForumPost> items;
	/** 适配器 */
	ArticleAdapter adapter;
	PullToRefreshListView pullListView;
	/**
	 * One-based index of the last requested page; loadPage changes it before each request.
	 */
	int page = 1;
	public static int counter;
	String category;
	String searchText;
	public int position;
	int total;

	private void loadPage(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
			// Clearing and notifying before the request empties the visible list at once, so a
			// refreshed first page is not appended to the old posts.
			items.clear();
			adapter.notifyDataSetChanged();
		} else {
			// The page moves on before the response arrives, e.g. page 1 becomes 2 on the first
			// pull-up.
			page += 1;
		}
		String url = ApiRequestBuilder.buildOrganizationBar(
				App.categoryId, page, 10);
		((App) App.getInstance()).getApiClient().request(url, callback);
	}

	private ActionCallback<String> callback = new JiaoliuLoadCallback(this);

	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(this,0, 0, 0);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightButtonIcon(R.drawable.right_btn_add_normal_selector);
		titleBar.setRightVisibility(View.GONE);
		titleBar.setLeftText("");
		titleBar.setTitle("交流区");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setBackgroundRes(R.drawable.bg_title);
		titleBar.setRightClickListener(new JiaoliuIssueCallback(this));
	}

	private void initViews() {
		items = new ArrayList<ForumPost>();
		adapter = new ArticleAdapter(this, items);

		pullListView = (PullToRefreshListView) findViewById(R.id.jiaoliu_pull_listview);
		pullListView.setMode(Mode.BOTH);
		// Blocks scrolling while a load is running.
		pullListView.setScrollingWhileRefreshingEnabled(false);
		pullListView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		pullListView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		// The pair (true, false) targets the pull-down header and (false, true) targets the
		// pull-up footer, so each gets its own release label.
		pullListView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		pullListView.setOnRefreshListener(this);
		pullListView.setAdapter(adapter);
		pullListView.setOnItemClickListener(new JiaoliuItemClickListener(this));

	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		loadPage(true);
		String dateLabel = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// Shows the time of this refresh as the header's last-updated text.
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(dateLabel);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		new JiaoliuRefreshTask(this).execute();
		loadPage(false);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jiaoliu);
		initTitleBar();
		initViews();
	}


	@Override
	protected void onResume() {
		// Reloads page 1 every time the screen comes to the foreground, including right after
		// onCreate, which is why onCreate starts no load itself.
		loadPage(true);
		super.onResume();
	}

}
