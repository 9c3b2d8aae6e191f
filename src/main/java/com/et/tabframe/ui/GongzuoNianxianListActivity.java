/*
 * Shows a list of BaseBean records that BaseDao returns for the type key "4", under a title bar
 * with a back icon. onCreate sets the content view before initTitle and initList, because both
 * look up views inside it.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.NianxianAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GongzuoNianxianListActivity extends BaseActivity {
	
	private BaseDao dao;
	private ListView listView;
	private NianxianAdapter adapter;
	private List<BaseBean> workYears;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903102);
		initTitle();
		initList();
	}

	/**
	 * The adapter is first built on an empty list. findByType then returns a separate list, so
	 * setList has to hand that list to the adapter. notifyDataSetChanged then makes the ListView
	 * redraw with the loaded rows.
	 */
	private void initList() {
		workYears = new ArrayList<BaseBean>();
		adapter = new NianxianAdapter(this, workYears);
		listView = (ListView) findViewById(2131099938);
		dao = new BaseDao(this);
		workYears = dao.findByType("4");
		listView.setAdapter(adapter);
		adapter.setList(workYears);
		adapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitle() {
		TitleBar title = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(title);
		title.setLeftText("");
		title.setTitle("工作时间");
		title.setLeftIcon(2130837787);
		title.setBackgroundRes(2130838464);
	}
}
