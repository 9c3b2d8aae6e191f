/*
 * Shows the arrival-time choices as a list: initData reads the records of type 27 from the local
 * BaseDao and hands them to ArriveTimeAdapter through setList. There is no network fallback, so an
 * empty table shows an empty list.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ArriveTimeAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择到岗时间
 * 
 */
public class ArriveTimeActivity extends GatherActivity {

	// 到岗时间选项列表
	private List<BaseBean> items;
	// 用于到岗时间列表界面显示
	private ListView listView;
	// 基础数据本地访问对象
	private BaseDao areaRepo;
	// 到岗时间列表的Adapter
	private ArriveTimeAdapter adapter;
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		items = new ArrayList<BaseBean>();
		// The adapter starts with the empty list above; the stored rows reach it through setList
		// below.
		adapter = new ArriveTimeAdapter(this, items);
		listView = (ListView) findViewById(R.id.dialog_listview);
		areaRepo = new BaseDao(this);
		// Replaces the empty list with the DAO result; the adapter only sees it after the setList
		// call.
		items = areaRepo.findByType("27");
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar bar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("到岗时间");
		bar.setLeftIcon(R.drawable.back);
		bar.setBackgroundRes(R.drawable.title_tile);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_categorys);
		initTitleBar();
		initData();
	}
}
