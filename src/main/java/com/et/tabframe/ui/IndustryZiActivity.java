/*
 * Shows the sub-industries under the industry the user last chose, reading that choice from
 * PrefsHelper. The title and the first row use the stored "industry" name and "industrycode". The
 * remaining rows are the IndustryDao children of the stored "code1" parent. An intent extra
 * "state" decides which list screen the back key reopens: state 1 goes to
 * IndustryListShiXiActivity and anything else to IndustryListActivity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.IndustryZiAdapter;
import com.et.tabframe.bean.IndustryBean;
import com.et.tabframe.cache.IndustryDao;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IndustryZiActivity extends BaseActivity{
	private List<IndustryBean> industryList;
	private List<IndustryBean> queriedIndustries;
	private IndustryDao industryDao;
	private ListView listView;
	private IndustryZiAdapter adapter;
	private IndustryBean allIndustry;
	int state;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_industry_list_1);
		initTitleBar();
		// state is read after the title bar is built but before initData. A missing extra defaults
		// to 0, which routes back to IndustryListActivity.
		state = getIntent().getIntExtra("state", 0);
		initData();
	}
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle(PrefsHelper.getInstance(getApplicationContext()).getString("industry", "所有行业"));
		titleBar.setLeftIcon(R.drawable.btn_back);
		titleBar.setBackgroundRes(R.drawable.mytitlebar1);
		titleBar.setLeftClickListener(new IndustryNavigateCallback(this));
	}
	
	private void initData(){
		// The adapter is constructed before industryList is assigned. The setList call at the end
		// is what gives it the filled list.
		adapter = new IndustryZiAdapter(this,industryList);
		listView = (ListView) findViewById(R.id.industry_list);
		industryList = new ArrayList<IndustryBean>();
		queriedIndustries = new ArrayList<IndustryBean>();
		allIndustry=new IndustryBean();
		allIndustry.setIndustryName(PrefsHelper.getInstance(getApplicationContext()).getString("industry", "所有行业"));
		allIndustry.setIndustryCode(PrefsHelper.getInstance(getApplicationContext()).getString("industrycode", "all"));
		industryList.add(allIndustry);
		
		industryDao=new IndustryDao(IndustryZiActivity.this);	
		queriedIndustries = industryDao.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code1", ""));
		industryList.addAll(queriedIndustries);
		listView.setAdapter(adapter);
		adapter.setList(industryList);
		adapter.notifyDataSetChanged();	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back reopens the parent list chosen by state and finishes this screen. The key event is
	    // still passed on to super.onKeyDown afterwards.
	    if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
        	if(state == 1){
        		startActivity(new Intent(this, IndustryListShiXiActivity.class));
        	}else {
        		startActivity(new Intent(this, IndustryListActivity.class));
			}
        	finish();
        }
	    return super.onKeyDown(keyCode, event);
	}
	
}
