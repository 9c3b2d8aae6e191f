/*
 * Lists every position from PositionDao.findAll, headed by an extra "all positions" entry whose
 * code is "all". onCreate sets the layout, then the title bar, then the list.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PositionListAdapter2;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionLsitActivity extends BaseActivity {

	private List<PositionBean> items;
	private List<PositionBean> queried;
	private PositionListAdapter2 adapter;
	private ListView listView;
	private PositionDao positionDao;
	private PositionBean allItem;

	private void initList() {
		items = new ArrayList<PositionBean>();
		queried = new ArrayList<PositionBean>();
		// allItem is always added first, so each adapter position is one past its index in the
		// query result.
		allItem = new PositionBean();
		allItem.setPositionName("所有职位");
		allItem.setPositionCode("all");
		adapter = new PositionListAdapter2(this, items);
		listView = (ListView) findViewById(R.id.position_list);
		positionDao = new PositionDao(this);
		// The empty list created above is replaced by the query result. Only its contents are
		// copied into items.
		queried = positionDao.findAll();
		items.add(allItem);
		items.addAll(queried);
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}

	/** 初始化标题栏 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(PositionLsitActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("职位");
		titleBar.setLeftIcon(R.drawable.back_hei);
		titleBar.setBackgroundRes(R.drawable.top_messagedetail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position_list);
		initTitleBar();
		initList();
	}
}
