/*
 * Shows one level of a position hierarchy read from PositionLevelDao. When no parentCode extra is
 * given it shows the top level, otherwise the children of that code. onCreate reads the parentCode
 * and level extras before initList, because the query depends on parentCode and the adapter is
 * built with the level. The screen also adds itself to JobIntentionActivity.activities.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PositionLevelAdapter;
import com.et.tabframe.bean.PositionLevelBean;
import com.et.tabframe.cache.PositionLevelDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionLevelActivity extends BaseActivity {

	private List<PositionLevelBean> items;
	private List<PositionLevelBean> queried;
	private PositionLevelAdapter adapter;
	private ListView listView;
	private PositionLevelDao levelDao;
	private String parentCode;
	/**
	 * Kept as text and defaulting to "1". onCreate replaces it with the int "level" extra (default
	 * 1), and initList parses it back for the adapter.
	 */
	private String level = "1";

	private void initList() {
		items = new ArrayList<PositionLevelBean>();
		queried = new ArrayList<PositionLevelBean>();
		adapter = new PositionLevelAdapter(this, items, Integer.parseInt(level));
		listView = (ListView) findViewById(R.id.position_list);
		levelDao = new PositionLevelDao(this);
		if (parentCode == null) {
			queried = levelDao.findTopLevel();
		} else {
			queried = levelDao.findByParentCode(parentCode);
		}
		// The adapter already holds items from its constructor, and setList passes the same list
		// again before the refresh.
		items.addAll(queried);
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}

	/** 初始化标题栏 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(PositionLevelActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("岗位");
		titleBar.setLeftIcon(R.drawable.back_hei);
		titleBar.setBackgroundRes(R.drawable.top_messagedetail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position_list);
		JobIntentionActivity.activities.add(activity);
		Intent intent = getIntent();
		parentCode = intent.getStringExtra("parentCode");
		level = intent.getIntExtra("level", 1) + "";
		initTitleBar();
		initList();
	}
}
