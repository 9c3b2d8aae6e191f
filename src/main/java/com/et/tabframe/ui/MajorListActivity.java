/*
 * Lists majors for one tree level, preferring the local MajorDao cache over the network. onCreate
 * reads "parentCode" and "level" from the Intent and registers the activity in
 * MajorActivity.activityStack before populateList runs, because populateList depends on both
 * values. With no parent code, the level "1" rows come from the cache. With a parent code, cached
 * children are shown if any exist; otherwise, or when the lookup throws, loadMajors asks the
 * server and MajorListCallback handles the reply.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.MajorAdapter;
import com.et.tabframe.bean.MajorBean;
import com.et.tabframe.cache.MajorDao;
import com.et.tabframe.net.ApiRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class MajorListActivity extends BaseActivity {
	/**
	 * Callback used by loadMajors; it is built with a reference to this activity.
	 */
	private ActionCallback<String> majorCallback = new MajorListCallback(this);
	private String level = "1";
	String parentCode;

	MajorDao dbHelper;
	MajorDao majorDb;
	ListView listView;
	MajorAdapter adapter;
	List<MajorBean> majors ;
	List<MajorBean> cachedMajors;
	List<MajorBean> childMajors ;

	private void loadMajors(String parentCode) {
		String request = ApiRequestBuilder.buildMajorNextList(parentCode);
		((App) App.getInstance()).getApiClient().request(request, majorCallback);
	}

	private void populateList() {
		majors = new ArrayList<MajorBean>();
		cachedMajors = new ArrayList<MajorBean>();
		// level is the string form of the Intent's int, so parseInt here reads back that int.
		adapter = new MajorAdapter(this, majors,Integer.parseInt(level));
		listView = (ListView) findViewById(R.id.lv);

		majorDb = new MajorDao(this);
		if (parentCode == null) {
			cachedMajors = majorDb.findByLevel("1");

			majors.addAll(cachedMajors);
			listView.setAdapter(adapter);
			adapter.setList(majors);
			adapter.notifyDataSetChanged();
		} else {
			try {
				// An empty cache result or any exception from the lookup leads to a network
				// request; the adapter is not attached on that path.
				if (majorDb.findByParentCode(parentCode).size() == 0) {
					loadMajors(parentCode);
				} else {
					if (parentCode == null) {
						cachedMajors = majorDb.findByLevel("1");
					} else {
						cachedMajors = majorDb.findByParentCode(parentCode);
					}

					majors.addAll(cachedMajors);
					listView.setAdapter(adapter);
					adapter.setList(majors);
					adapter.notifyDataSetChanged();
				}

			} catch (Exception ex) {
				loadMajors(parentCode);
			}
		}
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("专业");
		titleBar.setLeftIcon(R.drawable.icon_title_bar_back);
		titleBar.setBackgroundRes(R.drawable.bg_top);

	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.aty_city_list);
		// Registered so MajorActivity.finishAll can close this screen along with the rest of the
		// chain.
		MajorActivity.activityStack.add(activity);
		dbHelper = new MajorDao(activity);
		parentCode = this.getIntent().getStringExtra("parentCode");
		// Defaults to 1 when the extra is absent, giving the string "1".
		level =this.getIntent().getIntExtra("level", 1)+"";

		initTitleBar();
		
		populateList();

	}

}
