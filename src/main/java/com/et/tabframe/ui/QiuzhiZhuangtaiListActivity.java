/*
 * Shows the job-status choices stored in the local cache under type "28" as a plain list below a
 * title bar. onCreate sets the shared list layout, builds the title bar, then loads the rows.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.StatusListAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QiuzhiZhuangtaiListActivity extends BaseActivity {
	private BaseDao statusLoader;
	private StatusListAdapter statusAdapter;
	private List<BaseBean> statuses;
	private ListView statusListView;

	private void loadStatuses() {
		statuses = new ArrayList<BaseBean>();
		statusAdapter = new StatusListAdapter(this, statuses);
		statusListView = (ListView) findViewById(R.id.list);
		statusLoader = new BaseDao(this);
		// The cached rows replace the empty list made above. The adapter was built with that empty
		// list, so it only sees the rows through setList on the next lines.
		statuses = statusLoader.findByType("28");
		statusListView.setAdapter(statusAdapter);
		statusAdapter.setList(statuses);
		// Notifying after setList makes the list draw the cached rows at once.
		statusAdapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("求职状态");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_options);
		setupTitleBar();
		loadStatuses();
	}
}
