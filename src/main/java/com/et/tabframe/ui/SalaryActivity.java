/*
 * Shows the expected-salary choices kept in the local cache under type "5" in a plain list.
 * onCreate sets the shared list layout, builds the title bar and then loads the rows. Loading must
 * come after setContentView, because findViewById reads the inflated layout.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.SalaryListAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SalaryActivity extends BaseActivity {
	private BaseDao salaryLoader;
	private SalaryListAdapter salaryAdapter;
	private List<BaseBean> salaries;
	private ListView salaryListView;

	private void loadSalaries() {
		salaries = new ArrayList<BaseBean>();
		salaryAdapter = new SalaryListAdapter(this, salaries);
		salaryListView = (ListView) findViewById(R.id.list);
		salaryLoader = new BaseDao(this);
		// The loaded list replaces the empty one the adapter was built with. setList below gives
		// the adapter the loaded rows, and the notify call redraws them.
		salaries = salaryLoader.findByType("5");
		salaryListView.setAdapter(salaryAdapter);
		salaryAdapter.setList(salaries);
		salaryAdapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("期望薪水");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_options);
		setupTitleBar();
		loadSalaries();
	}
}
