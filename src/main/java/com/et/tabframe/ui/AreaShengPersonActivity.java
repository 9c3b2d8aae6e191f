/*
 * Lists every top-level area from the local AreaDao through AreaAdapter2 as a residence picker.
 * Unlike the province picker with its all-areas row, each row here is a stored area, and nothing
 * is fetched from the network, so an empty table shows an empty list.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.AreaAdapter2;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaShengPersonActivity extends GatherActivity {
	
	// 包含了省市列表，用于显示省市列表
	private List<AreaBean> areaList;
	// 用于地区数据列表界面显示
	private ListView areaListView;
	// 地区本地数据访问对象
	private AreaDao areaRepo;
	// 用于显示居住地区
	private AreaAdapter2 personAdapter;
	// 通过代码查询的所有省级列表
	private List<AreaBean> cachedAreas;
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		// The adapter receives its rows later through setList, after areaList is created and
		// filled.
		personAdapter = new AreaAdapter2(this, areaList);
		areaListView = (ListView) findViewById(R.id.dialog_listview);
		areaList = new ArrayList<AreaBean>();
		cachedAreas = new ArrayList<AreaBean>();
		areaRepo = new AreaDao(this);
		// Replaces the empty list made on the line before; the rows are then copied into areaList
		// and handed to the adapter before notifyDataSetChanged redraws.
		cachedAreas = areaRepo.findTopLevel();
		areaList.addAll(cachedAreas);
		areaListView.setAdapter(personAdapter);
		personAdapter.setList(areaList);
		personAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar bar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("居住地");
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
