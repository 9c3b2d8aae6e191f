/*
 * Shows the child positions of the parent code saved under "code1" in preferences, read from the
 * local position cache, in a plain list. onCreate inflates the shared list layout, builds the
 * title bar with the saved "position" name as its title, then fills the list. The title bar's left
 * button and the back key both lead to PositionLsitShiXiActivity. Preferences are the only state
 * this screen shares with the others.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.PositionSubAdapter;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionZiShixiActivity extends BaseActivity {
	private PositionDao positionLoader;
	private PositionSubAdapter positionAdapter;
	private PositionBean selectedPosition;
	private List<PositionBean> positions;
	private List<PositionBean> savedPositions;
	private ListView positionList;

	private void loadPositions() {
		positions = new ArrayList<PositionBean>();
		selectedPosition = new PositionBean();
		savedPositions = new ArrayList<PositionBean>();
		positionAdapter = new PositionSubAdapter(PositionZiShixiActivity.this,
				positions);
		positionList = (ListView) findViewById(R.id.list);
		positionLoader = new PositionDao(this);
		// If the "code1" key is missing, the lookup uses an empty parent code. The cached rows
		// replace the empty list created just above.
		savedPositions = positionLoader.findByParentCode(PrefsHelper
				.getInstance(getApplicationContext())
				.getString("code1", ""));

		selectedPosition.setPositionName(PrefsHelper
				.getInstance(getApplicationContext())
				.getString("position", "所有职位"));
		selectedPosition.setPositionCode(PrefsHelper
				.getInstance(getApplicationContext())
				.getString("positioncode", "all"));

		// Copies the cached rows into the list the adapter was built with, so the adapter and the
		// activity hold the same list object.
		positions.addAll(savedPositions);

		positionList.setAdapter(positionAdapter);
		// Hands the list to the adapter again and notifies it, so the rows draw right after
		// setAdapter.
		positionAdapter.setList(positions);
		positionAdapter.notifyDataSetChanged();
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle(PrefsHelper.getInstance(getApplicationContext())
				.getString("position", "所有职位"));
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
		titleBar.setLeftClickListener(new PositionZiShixiToListCallback(
				PositionZiShixiActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_options);
		setupTitleBar();
		loadPositions();
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Back opens the parent-level list and finishes this screen, so this screen does not stay
		// under the new one.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			startActivity(new Intent(this, PositionLsitShiXiActivity.class));
			finish();
		}
		return super.onKeyDown(keyCode, event);
		
	}
}
