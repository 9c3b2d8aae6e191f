/*
 * Lists every top-level area from the local AreaDao through AreaShengAdapter as the first step of
 * choosing a region. The data comes only from local storage and is read once in initData, which
 * onCreate calls after setContentView so the ListView can be found. No header row is added, so the
 * list matches the DAO result row for row.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.AreaShengAdapter;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区的省市
 * 
 */
public class AreaShengShiXiActivity extends GatherActivity {

	// 包含了省市列表，用于显示省市列表
	private List<AreaBean> areaList;
	// 用于地区数据列表界面显示
	private ListView areaListView;
	// 地区本地数据访问对象
	private AreaDao areaRepo;
	// 用于地区数据列表界面显示
	private AreaShengAdapter shiXiAdapter;
	// 通过代码查询的所有省级列表
	private List<AreaBean> cachedAreas;
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		// The adapter gets its rows through setList below, once areaList has been created and
		// filled.
		shiXiAdapter = new AreaShengAdapter(this, areaList);
		areaListView = (ListView) findViewById(R.id.dialog_listview);
		areaList = new ArrayList<AreaBean>();
		cachedAreas = new ArrayList<AreaBean>();
		areaRepo = new AreaDao(this);
		// Replaces the empty list just created; the rows are copied into areaList and passed to
		// the adapter with setList before notifyDataSetChanged redraws.
		cachedAreas = areaRepo.findTopLevel();
		areaList.addAll(cachedAreas);
		areaListView.setAdapter(shiXiAdapter);
		shiXiAdapter.setList(areaList);
		shiXiAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar bar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("地区");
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
