/*
 * Lists industries for the user to pick from. A synthetic 所有行业 (all industries) row with code
 * "all" comes first, followed by the top-level industries returned by IndustryDao. onCreate sets
 * the layout and builds the title bar. initData then fills the list and binds it to the ListView
 * through IndustryAdapter.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.IndustryAdapter;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.IndustryBean;
import com.et.tabframe.cache.IndustryDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IndustryListActivity extends BaseActivity{
	private List<IndustryBean> industryList;
	private List<IndustryBean> queriedIndustries;
	private IndustryDao industryDao;
	private ListView listView;
	private IndustryAdapter adapter;
	private IndustryBean allIndustry;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_industry_list_1);
		initTitleBar();
		initData();
	}
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("行业");
		titleBar.setLeftIcon(R.drawable.btn_back);
		titleBar.setBackgroundRes(R.drawable.mytitlebar1);
	}
	
	private void initData(){
		allIndustry=new IndustryBean();
		industryList = new ArrayList<IndustryBean>();
		queriedIndustries = new ArrayList<IndustryBean>();
		adapter = new IndustryAdapter(this,industryList);
		listView = (ListView) findViewById(R.id.industry_list); 
		industryDao=new IndustryDao(IndustryListActivity.this);
		
		// The all row is added before the DAO results, so it always sits at position 0, ahead of
		// every queried industry.
		allIndustry.setIndustryName("所有行业");
		allIndustry.setIndustryCode("all");
		industryList.add(allIndustry);
		
		queriedIndustries = industryDao.findTopLevel();
		industryList.addAll(queriedIndustries);
		listView.setAdapter(adapter);
		// setList hands the adapter the final combined list, and notifyDataSetChanged makes the
		// ListView redraw with those rows.
		adapter.setList(industryList);
		adapter.notifyDataSetChanged();
	}

}
