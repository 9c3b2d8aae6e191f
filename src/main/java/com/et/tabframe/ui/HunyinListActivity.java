/*
 * Builds a fixed list of three BaseBean entries in memory, without any database or network call.
 * It shows them through HunyinAdapter, using the same content view and list id as
 * GongzuoNianxianListActivity, under a title bar.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.HunyinAdapter;
import com.et.tabframe.bean.BaseBean;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HunyinListActivity extends BaseActivity {

	private ListView listView;
	private HunyinAdapter adapter;
	private List<BaseBean> statusList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903102);
		initTitle();
		initList();
	}

	/**
	 * Only setName is called on each entry, so every other BaseBean field keeps its default. The
	 * order of the add calls is the order on screen. The adapter gets the same list object in its
	 * constructor and again through setList before notifyDataSetChanged.
	 */
	private void initList() {
		statusList = new ArrayList<BaseBean>();
		adapter = new HunyinAdapter(this, statusList);

		BaseBean married = new BaseBean();
		married.setName("已婚");
		BaseBean unmarried = new BaseBean();
		unmarried.setName("未婚");
		BaseBean secrt = new BaseBean();
		secrt.setName("保密");

		statusList.add(married);
		statusList.add(unmarried);
		statusList.add(secrt);

		listView = (ListView) findViewById(2131099938);

		listView.setAdapter(adapter);
		adapter.setList(statusList);
		adapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitle() {
		TitleBar title = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(title);
		title.setLeftText("");
		title.setTitle("婚姻状况");
		title.setLeftIcon(2130837787);
		title.setBackgroundRes(2130838464);
	}
}
