/*
 * Shows a titled list of BaseBean records of type "6", read from the local BaseDao store. onCreate
 * inflates the layout, sets up the title bar, then loads the rows into a NatureListAdapter.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.NatureListAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NatureLsitActivity extends BaseActivity {
	private ListView listView;
	private BaseDao beanDao;
	private List<BaseBean> items;
	private NatureListAdapter adapter;

	/**
	 * Needs the layout from onCreate, because it looks up the ListView. The adapter is created
	 * with an empty list and then handed the query result through setList, so the list is drawn
	 * once with the loaded rows.
	 */
	private void loadData() {
		items = new ArrayList<BaseBean>();
		adapter = new NatureListAdapter(this,items);
		listView = (ListView) findViewById(2131099938);
		beanDao = new BaseDao(this);
		// Replaces the empty placeholder list with the rows of type "6".
		items = beanDao.findByType("6");
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);

		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("公司性质");
		titleBar.setLeftIcon(R.drawable.title_back_selector);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poetry_nature_list);
		initTitleBar();
		// Runs after setContentView so that findViewById inside loadData can find the list.
		loadData();
	}
}
