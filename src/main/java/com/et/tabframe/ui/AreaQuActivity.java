/*
 * Lists the child areas of the parent area stored under "code2". The first row is built from the
 * "area2" name and the "areacode2" code, and the children come from the local AreaDao. If the DAO
 * has no children, they are requested from the API with AreaQuLoadCallback; otherwise
 * refreshAreaList binds them at once. The back key and the title bar's left button are both given
 * custom handling: the back key opens AreaShiActivity and finishes this screen.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.AreaAdapter3;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaQuActivity extends GatherActivity {

	private List<AreaBean> areas;

	private List<AreaBean> allAreas;
	private List<AreaBean> areaList;
	private ListView areaListView;
	private AreaAdapter3 areaAdapter;
	private AreaBean topArea;
	AreaDao areaDao;
	private ActionCallback<String> requestCallback = new AreaQuLoadCallback(
			this);

	private void requestAreas(String pid) {
		final String body = ApiRequestBuilder.buildAreaNextList(pid);
		((App) App.getInstance()).getApiClient().request(body, requestCallback);
	}

	private void initData() {
		// The adapter is created before areaList is assigned a few lines below, so it gets the
		// field's earlier value. refreshAreaList later hands it the filled list through setList.
		areaAdapter = new AreaAdapter3(this, areaList);
		areaListView = (ListView) findViewById(R.id.area_list);
		topArea = new AreaBean();
		areas = new ArrayList<AreaBean>();
		allAreas = new ArrayList<AreaBean>();
		areaList = new ArrayList<AreaBean>();
		topArea.setOrganizeName(PrefsHelper.getInstance(getApplicationContext()).getString("area2", ""));
		topArea.setOrganizeCode(PrefsHelper.getInstance(getApplicationContext()).getString("areacode2", ""));
		// The parent entry is added first, so it stays at index 0 ahead of the children.
		areaList.add(topArea);

		areaDao = new AreaDao(this);
		areas = areaDao.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code2", ""));

		// An empty result from the DAO starts a network request; otherwise the cached children are
		// shown right away.
		if (areas.size() < 1) {
			requestAreas(PrefsHelper.getInstance(getApplicationContext()).getString("code2", ""));
		} else {
			refreshAreaList();
		}
	}

	/**
	 * Package-visible. It reads the children from the DAO again and appends them without clearing,
	 * so a second call adds the children again after the entries already there. The list is then
	 * attached to the view and the adapter is notified.
	 */
	final void refreshAreaList() {
		areas = areaDao.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code2", ""));
		areaList.addAll(areas);
		areaListView.setAdapter(areaAdapter);
		areaAdapter.setList(areaList);
		areaAdapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);

		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		// The title is the parent area's name, or blank if the key is unset.
		titleBar.setTitle(PrefsHelper.getInstance(getApplicationContext()).getString("area2", ""));
		titleBar.setLeftIcon(R.drawable.ic_back2x);
		titleBar.setBackgroundRes(R.drawable.titlebar);
		// The left title-bar button gets an AreaQuNextListener built with this activity.
		titleBar.setLeftClickListener(new AreaQuNextListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area);

		initTitleBar();
		initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens AreaShiActivity, finishes this screen and returns true to consume the key.
		// Other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(AreaQuActivity.this, AreaShiActivity.class);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
