/*
 * Shows only the top-level industries from IndustryDao, rendered through IndustrySubAdapter, with
 * no all-industries row in front. onCreate lays out the same activity_industry_list_1 screen and
 * title bar as IndustryListActivity. initData then queries the rows and binds them.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.IndustrySubAdapter;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.IndustryBean;
import com.et.tabframe.cache.IndustryDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IndustryListShiXiActivity extends BaseActivity {
	private List<IndustryBean> industryList;
	private List<IndustryBean> queriedIndustries;
	private IndustryDao industryDao;
	private ListView listView;
	private IndustrySubAdapter adapter;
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
		adapter = new IndustrySubAdapter(this,industryList);
		listView = (ListView) findViewById(R.id.industry_list); 
		industryDao=new IndustryDao(this);
		
		// findTopLevel supplies every row here. If it returns an empty list the ListView shows
		// nothing, since no placeholder row is added first.
		queriedIndustries = industryDao.findTopLevel();
		industryList.addAll(queriedIndustries);
		listView.setAdapter(adapter);
		// The adapter receives the filled list through setList, and notifyDataSetChanged makes the
		// ListView draw it.
		adapter.setList(industryList);
		adapter.notifyDataSetChanged();
	}
}
