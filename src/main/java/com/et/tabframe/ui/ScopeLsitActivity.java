/*
 * Shows company-size choices read from the local cache under type "8" in a plain list under a
 * title bar. loadScopes runs after setContentView because its findViewById call needs the inflated
 * layout.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.ScopeListAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ScopeLsitActivity extends BaseActivity {
	private BaseDao scopeLoader;
	private ScopeListAdapter scopeAdapter;
	private List<BaseBean> scopes;
	private ListView scopeListView;

	private void loadScopes() {
		scopes = new ArrayList<BaseBean>();
		scopeAdapter = new ScopeListAdapter(this, scopes);
		scopeListView = (ListView) findViewById(R.id.list);
		scopeLoader = new BaseDao(this);
		// This replaces the empty list given to the adapter's constructor. The adapter only gets
		// the cached rows through setList on the lines below, followed by a notify so the list
		// draws them.
		scopes = scopeLoader.findByType("8");
		scopeListView.setAdapter(scopeAdapter);
		scopeAdapter.setList(scopes);
		scopeAdapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("公司规模");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_options);
		setupTitleBar();
		loadScopes();
	}
}
