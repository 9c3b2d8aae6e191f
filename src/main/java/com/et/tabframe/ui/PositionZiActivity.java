/*
 * Lists the child positions of the code stored under "code1" in preferences. The list is headed by
 * an entry whose name and code come from the "position" and "positioncode" preferences, defaulting
 * to "所有职位" and "all", and the title shows the same name. The back key opens PositionLsitActivity
 * and finishes this screen, while the title bar's left button is handled by
 * PositionZiToListCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PositionSimpleAdapter;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionZiActivity extends BaseActivity {

	private List<PositionBean> items;
	private List<PositionBean> queried;
	private PositionSimpleAdapter adapter;
	private ListView listView;
	private PositionDao positionDao;
	private PositionBean allItem;

	private void initList() {
		items = new ArrayList<PositionBean>();
		allItem = new PositionBean();
		queried = new ArrayList<PositionBean>();
		adapter = new PositionSimpleAdapter(this, items);
		listView = (ListView) findViewById(R.id.position_list);
		positionDao = new PositionDao(this);
		// With no "code1" stored, the query runs with an empty parent code.
		queried = positionDao.findByParentCode(PrefsHelper.getInstance(
				getApplicationContext()).getString("code1", ""));
		allItem.setPositionName(PrefsHelper.getInstance(
				getApplicationContext()).getString("position", "所有职位"));
		allItem.setPositionCode(PrefsHelper
				.getInstance(getApplicationContext()).getString("positioncode",
						"all"));
		// The header entry is always first, so each adapter position is one past its index in the
		// query result.
		items.add(allItem);
		items.addAll(queried);
		listView.setAdapter(adapter);
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}

	/** 初始化标题栏 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(PositionZiActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle(PrefsHelper.getInstance(getApplicationContext())
				.getString("position", "所有职位"));
		titleBar.setLeftIcon(R.drawable.back_hei);
		titleBar.setBackgroundRes(R.drawable.top_messagedetail);
		titleBar.setLeftClickListener(new PositionZiToListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position_list);
		
		initTitleBar();
		initList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts the position list and finishes this screen before passing the key on. The method
		// returns whatever the superclass returns.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(PositionZiActivity.this,
					PositionLsitActivity.class));
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
