/*
 * Lists stored records of type "9" from BaseDao in a ListView through JobTimeAdapter. onCreate
 * sets the title bar, then queries the store and fills the list in one synchronous pass.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.JobTimeAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class TimeListActivity extends GatherActivity {

	private ListView listView;
	private JobTimeAdapter listAdapter;
	private BaseDao dataSource;
	private List<BaseBean> items ;
	
	private void initList() {
		// The adapter is built with this empty list, but items is then replaced by the query
		// result, which setList hands to the adapter. The adapter ends up showing the query
		// result, not the empty list.
		items = new ArrayList<BaseBean>();
		listAdapter = new JobTimeAdapter(this, items);
		listView = (ListView) findViewById(R.id.lv_job_time_activity);
		dataSource = new BaseDao(this);
		
		// The query runs on the calling thread inside onCreate, so the list is filled before the
		// first frame is drawn.
		items = dataSource.findByType("9");
		listView.setAdapter(listAdapter);
		listAdapter.setList(items);
		listAdapter.notifyDataSetChanged();
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightText("");
		titleBar.setTitle("发布日期");

		titleBar.setBackgroundRes(R.drawable.tab_header_bg);
		titleBar.setLeftButtonBackground(R.drawable.back_press_bg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.job_time_activity);
		initTitleBar();
		initList();
	}

}
