/*
 * Match-degree picker: builds a list that starts with a synthetic "所有匹配度" entry whose code is
 * "all", followed by every BaseDao row of type "23", and shows it through MatchAdapter in the
 * shared aty_city_list layout. All data comes from the local database; no network request is made.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.MatchAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends BaseActivity {
	private List<BaseBean> matches;
	private MatchAdapter adapter;
	private ListView listView;
	private BaseDao matchDb;
	
	private void populateList() {
		matches = new ArrayList<BaseBean>();
		adapter = new MatchAdapter(this, matches);
		listView = (ListView) findViewById(R.id.lv);
		
		// Added first, so the "all" choice always sits at position 0, ahead of the stored rows.
		BaseBean bb=new BaseBean();
		bb.setCode("all");
		bb.setName("所有匹配度");
		matches.add(bb);
		
		matchDb = new BaseDao(this);
		// The stored rows are appended after the synthetic entry in the order findByType returns
		// them.
		List<BaseBean> cities=matchDb.findByType("23");
		matches.addAll(cities);
		
		listView.setAdapter(adapter);
		adapter.setList(matches);
		adapter.notifyDataSetChanged();
		

	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("匹配度");
		titleBar.setLeftIcon(R.drawable.icon_title_bar_back);
		titleBar.setBackgroundRes(R.drawable.bg_top);

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.aty_city_list);
		
		initTitleBar();
		
		populateList();
	}
}
