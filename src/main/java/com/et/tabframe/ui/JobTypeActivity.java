/*
 * Lists the job types that the local database holds under type "24", using JobTypeAdapter below a
 * title bar.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.JobTypeAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作类型列表
 */
public class JobTypeActivity extends GatherActivity{

	/** 工作类型列表 */
	private List<BaseBean> jobTypes;
	/** 工作类型列表 */
	private ListView listView;

	/** 工作类型适配器 */
	private JobTypeAdapter adapter;

	/** 提供本地数据库对象 */
	private BaseDao database;

	/**
	 * 加载工作类型数据
	 */
	private void loadJobTypes() {
		jobTypes = new ArrayList<BaseBean>();
		// The adapter is first created over an empty list; setList below swaps in the database
		// result.
		adapter = new JobTypeAdapter(this, jobTypes);
		listView = (ListView) findViewById(R.id.lv_jobtype);
		database = new BaseDao(this);
		// Points the field at a new list, while the adapter still holds the empty one until
		// setList runs.
		jobTypes = database.findByType("24");
		listView.setAdapter(adapter);
		
		adapter.setList(jobTypes);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this,0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("工作类型");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_justintention_jobtype);
		
		initTitleBar();
		loadJobTypes();
	}

}
