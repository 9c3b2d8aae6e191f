/*
 * Lists all positions from PositionDao.findAll under a "职能" title, using PositionAdapter and
 * without the leading "all" entry that PositionLsitActivity adds.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PositionAdapter;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionLsitShiXiActivity extends BaseActivity {

	private List<PositionBean> items;
	private List<PositionBean> queried;
	private PositionAdapter adapter;
	private ListView listView;
	private PositionDao positionDao;

	private void initList() {
		items = new ArrayList<PositionBean>();
		queried = new ArrayList<PositionBean>();
		adapter = new PositionAdapter(this, items);

		listView = (ListView) findViewById(R.id.position_list);

		positionDao = new PositionDao(this);
		// Adapter positions match the query result one-to-one, because nothing is added before it.
		queried = positionDao.findAll();
		items.addAll(queried);
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}

	/** 初始化标题栏 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(PositionLsitShiXiActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("职能");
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
