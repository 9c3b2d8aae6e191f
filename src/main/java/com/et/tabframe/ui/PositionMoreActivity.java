/*
 * Shows a position's details in a two-page ViewPager. Page 0 holds a position detail fragment and
 * page 1 a store detail fragment for the company id in preferences. The "state" extra picks which
 * detail fragment fills page 0. onCreate reads the extras before initViews, because loadFragments,
 * called there, depends on state. jobType from the "jobtype" extra is kept in a public field.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.fragment.PositionDetailAltFragment;
import com.et.tabframe.fragment.PositionDetailFragment;
import com.et.tabframe.fragment.StoreDetailFragment;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;

public class PositionMoreActivity extends BaseActivity implements View.OnClickListener {
	private ViewPager viewPager; // viewpager
	private TabPagerAdapter pagerAdapter;
	private android.support.v4.app.FragmentManager fragmentManager;
	private ArrayList<Fragment> fragments;
	private TitleBar titleBar;
	TextView rightTab;
	TextView leftTab;
	/**
	 * 0 selects PositionDetailFragment and 1 selects PositionDetailAltFragment. Any other value
	 * leaves fragments unset when the adapter is built.
	 */
	private int state = 0;// 职位详情采用不同的fragment
	public String jobType;

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(PositionMoreActivity.this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("职位详情");
		titleBar.setLeftIcon(R.drawable.back_hei);
		titleBar.setBackgroundRes(R.drawable.top_messagedetail);

	}

	private void initViews() {
		fragmentManager = getSupportFragmentManager();
		rightTab = (TextView) findViewById(R.id.more_page_detail);
		leftTab = (TextView) findViewById(R.id.more_page_position);
		viewPager = (ViewPager) findViewById(R.id.more_viewpager);

		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);
		loadFragments();

		pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapter);
		// Swipes between pages are reported to a separate listener object that is given this
		// activity.
		viewPager.setOnPageChangeListener(new PositionMorePageChangeListener(
				PositionMoreActivity.this));
		viewPager.setCurrentItem(0);
		AppConfig.scaleTextView(leftTab);
		AppConfig.scaleTextView(rightTab);
	}

	/**
	 * Builds a fresh two-entry list on each call. It must run before TabPagerAdapter is created,
	 * since the adapter receives this list.
	 */
	public void loadFragments() {
		if (state == 0) {
			fragments = new ArrayList<Fragment>();
			fragments.add(0, new PositionDetailFragment());
			fragments.add(1,
					new StoreDetailFragment(PrefsHelper
							.getInstance(PositionMoreActivity.this).getInt(
									"companyId", 0)));
		} else if (state == 1) {
			fragments = new ArrayList<Fragment>();
			fragments.add(0, new PositionDetailAltFragment());
			fragments.add(1,
					new StoreDetailFragment(PrefsHelper
							.getInstance(PositionMoreActivity.this).getInt(
									"companyId", 0)));
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab click moves the pager and sets both tab backgrounds, so exactly one tab looks
		// selected.
		switch (v.getId()) {
		case R.id.more_page_detail:
			viewPager.setCurrentItem(0);
			leftTab.setBackgroundResource(R.drawable.tab_left_on);
			rightTab.setBackgroundResource(R.drawable.tab_2);
			break;

		case R.id.more_page_position:
			viewPager.setCurrentItem(1);
			leftTab.setBackgroundResource(R.drawable.tab_1);
			rightTab.setBackgroundResource(R.drawable.tab_right_on);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position_more);

		Intent intent = getIntent();
		jobType = intent.getStringExtra("jobtype");
		state = intent.getIntExtra("state", 0);

		initTitleBar();
		initViews();
	}

}
