/*
 * Shows a paged list chosen by the "state" extra. State 1 attaches the NoticeAdapter over messages
 * and loads the note list. State 2 attaches the NewsAdapter over notices and loads the information
 * list, with the title taken from the "type" extra. Pulling down reloads from offset 0, and
 * pulling up moves the offset one page of 20 forward and requests more. Each adapter is built over
 * one of the two list fields, and each list callback receives this activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.NoticeAdapter;
import com.et.tabframe.adapter.NewsAdapter;
import com.et.tabframe.bean.InformationBean;
import com.et.tabframe.bean.NoticeBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends GatherActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	PullToRefreshListView pullListView;
	private TitleBar titleBar;

	NewsAdapter systemAdapter;

	NoticeAdapter careerAdapter;

	List<NoticeBean> messages = new ArrayList<NoticeBean>();

	List<InformationBean> notices = new ArrayList<InformationBean>();

	/**
	 * listState picks the adapter and the request (1 or 2; any other value attaches no adapter and
	 * requests nothing). listType only changes the title and the preference reset when listState
	 * is 2.
	 */
	int listState, listType;

	/**
	 * Start index of the next page request: 0 after a refresh, then 20, 40 and so on with each
	 * pull-up.
	 */
	private int offset = 0;

	/**
	 * Receives the state 1 note-list reply; careerCallback below receives the state 2
	 * information-list reply.
	 */
	private ActionCallback<String> systemCallback = new NoticeListCallback(this);

	private ActionCallback<String> careerCallback = new InformationListCallback(this);

	/**
	 * A refresh resets the offset, empties both lists and notifies both adapters, so the view
	 * clears before new data arrives. Otherwise the offset moves one page forward. Both adapters
	 * must already exist, or the notify calls fail.
	 */
	private void loadMessages(boolean refresh) {
		if (refresh) {
			this.offset = 0;
			messages.clear();
			notices.clear();
			careerAdapter.notifyDataSetChanged();
			systemAdapter.notifyDataSetChanged();
		} else {
			this.offset += 20;
		}
		// Each request asks for 20 items, the same step the offset advances by.
		if (listState == 1) {
			String url = ApiRequestBuilder.buildNoteList(offset, 20);
			((App) App.getInstance()).getApiClient().request(url, systemCallback);
		} else if (listState == 2) {
			String url = ApiRequestBuilder.buildInformatList(offset, 20);
			((App) App.getInstance()).getApiClient().request(url, careerCallback);
		}
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		// Kept in a field because initViews changes the title per list, so onCreate must call this
		// before initViews.
		titleBar = new TitleBar(this, 0, 0, 8);
		titleBar.setLeftText("");
		titleBar.setTitle("消息列表");
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftIcon(R.drawable.btn_fhu_selector);
		titleBar.setBackgroundRes(R.drawable.skin_titlebar_bg);
	}

	private void initViews() {
		Intent intent = getIntent();
		listState = intent.getIntExtra("state", 0);
		listType = intent.getIntExtra("type", 0);

		pullListView = (PullToRefreshListView) findViewById(R.id.message_list_view);
		// BOTH allows pulling at the top and at the bottom of the list, and scrolling is blocked
		// while a refresh runs.
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		pullListView.setScrollingWhileRefreshingEnabled(false);
		// The two arguments pick the top and bottom loading layouts. The pull label ("load
		// complete") and refreshing label ("loading...") go to both, while the release label reads
		// "refresh" at the top and "load more" at the bottom.
		pullListView.getLoadingLayoutProxy(true, true).setPullLabel(
				"加载完成");
		pullListView.getLoadingLayoutProxy(true, true).setRefreshingLabel(
				"加载中...");
		pullListView.getLoadingLayoutProxy(true, false).setReleaseLabel(
				"刷新");
		pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel(
				"加载更多");
		pullListView.setOnRefreshListener(this);

		systemAdapter = new NewsAdapter(this, notices);
		careerAdapter = new NoticeAdapter(this, messages);
		
		// Opening the state 1 list resets the "it3" preference to 0 and titles the screen
		// "official messages".
		if (listState == 1) {
			PrefsHelper.getInstance(getApplicationContext()).putInt2("it3", 0);
			pullListView.setAdapter(careerAdapter);
			titleBar.setLeftText("");
			titleBar.setTitle("官方消息");

		} else if (listState == 2) {
			
			// Type 2001 (career tips) resets "it4" to 0, while 2003 (labour law) and 2002
			// (interview experiences) set "iv5" and "iv6" to false. Any other type keeps the
			// "message list" title.
			if (listType == 2001) {
				titleBar.setLeftText("");
				titleBar.setTitle("职场攻略");
				PrefsHelper.getInstance(getApplicationContext()).putInt2("it4", 0);
			} else if (listType == 2003) {
				titleBar.setLeftText("");
				titleBar.setTitle("劳动法规");
				PrefsHelper.getInstance(getApplicationContext()).putBoolean2("iv5", false);
			} else if (listType == 2002) {
				titleBar.setLeftText("");
				titleBar.setTitle("面经");
				PrefsHelper.getInstance(getApplicationContext()).putBoolean2("iv6", false);

			}

			pullListView.setAdapter(systemAdapter);
		}
		// Runs only after both adapters exist, since a refresh notifies them.
		loadMessages(true);

		pullListView.setOnItemClickListener(new MsgItemClickListener(this));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadMessages(true);
		// The last-updated label shows the current date and time in abbreviated form.
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The task is started first, then the next page is requested from the advanced offset.
		new MsgListRefreshTask(this).execute();
		loadMessages(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_list);
		setupTitleBar();
		initViews();
	}

}
