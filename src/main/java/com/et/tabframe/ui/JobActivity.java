/*
 * Hosts the job-seeking screen: a ViewPager with two fragments, a position list at index 0 and a
 * job list at index 1, switched by two tabs below it. Tapping a tab goes through onClick, which
 * moves the pager and swaps the tab backgrounds, and JobPageChangeListener follows swipes. Icons
 * near the title open the search and apply screens, and a filter icon shows a popup menu with four
 * entries. On every resume, the search filter values kept through PrefsHelper are overwritten with
 * defaults.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.fragment.JobListFragment;
import com.et.tabframe.fragment.PositionListFragment;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;

/**
 * 求职界面：职位列表；实习列表
 */
public class JobActivity extends GatherActivity implements View.OnClickListener {

	/** 标题栏 */
	TitleBar titleBar;
	/** 筛选图标 */
	ImageView filterIcon;
	/** 搜索图标 */
	ImageView searchIcon;
	/** 申请图标 */
	ImageView applyIcon;
	/** Viewpager容器 */
	private ViewPager pager;
	/** Viewpager适配器 */
	private TabPagerAdapter pagerAdapter;
	/** Fragment集合 */
	private ArrayList<Fragment> fragments;
	/** Fragment管理器 */
	private FragmentManager fragmentManager;
	/** 下方职位按钮 */
	TextView tabFirst;
	/** 下方实习按钮 */
	TextView tabSecond;
	/** 筛选弹出多选框布局 */
	private View popupView;

	private void initViews() {
		filterIcon = (ImageView) findViewById(R.id.iv_filter);
		searchIcon = (ImageView) findViewById(R.id.iv_search);
		searchIcon.setOnClickListener(this);
		applyIcon = (ImageView) findViewById(R.id.iv_apply);
		applyIcon.setOnClickListener(this);
		fragmentManager = getSupportFragmentManager();
		pager = (ViewPager) findViewById(R.id.vPager);
		tabSecond = (TextView) findViewById(R.id.second_practice);
		tabFirst = (TextView) findViewById(R.id.first_position);
		tabFirst.setOnClickListener(this);
		tabSecond.setOnClickListener(this);
		// The fragments must exist before the adapter below receives them; calling initFragments
		// after that line would hand the adapter null.
		initFragments();
		pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new JobPageChangeListener(this));
		// Starts on the position list, which matches the first tab.
		pager.setCurrentItem(0);
		AppConfig.scaleTextView(tabFirst);
		AppConfig.scaleTextView(tabSecond);
	}

	/**
	 * 初始化标题栏
	 */
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("求职");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	/**
	 * 初始化弹出框
	 */
	private void initPopup() {
		// 布局文件
		popupView = LayoutInflater.from(this).inflate(
				R.layout.popupwindow_menu_job, null);
		// The popup is created non-focusable here; setFocusable(true) below turns focus on
		// afterwards.
		PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
		// 设置窗口属性
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Together with the background set above, this lets a touch outside the popup close it.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		//初始化
		popupWindow.dismiss();
		// The filter icon listener and all four menu item listeners receive this one PopupWindow
		// instance.
		filterIcon.setOnClickListener(new JobPopupShowListener(this, popupWindow));
		View job = popupView.findViewById(R.id.txt_wodeqiuzhi);
		job.setOnClickListener(new JobMenuMyJobClickListener(this, popupWindow));
		View concern = popupView.findViewById(R.id.txt_wodeguanzhu);
		concern.setOnClickListener(new JobMenuMyAttentionClickListener(this, popupWindow));
		View collect = popupView.findViewById(R.id.txt_wodeshoucang);
		collect.setOnClickListener(new JobMenuMyCollectClickListener(this, popupWindow));
		View invite = popupView.findViewById(R.id.txt_wodeyaoyue);
		invite.setOnClickListener(new JobMenuMyInvitClickListener(this, popupWindow));
	}

	/**
	 * 保存职位、实习的搜索条件
	 */
	private void saveSearchDefaults() {
		// 职位
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobmatchcode", "all");
		// Area, industry and position are each stored as a display name, a level of "0" and a code
		// of "all".
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobarea", "所有地区");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobarealevel", "0");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobindustry", "所有行业");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobareacode", "all");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobpositionname", "所有职位");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobindustrylevel", "0");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobindustrycode", "all");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobpositionlevel", "0");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobpositioncode", "all");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobtimecode", "all");

		// 实习
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobmatch", "所有匹配度");
		// Writes seachjobmatchcode a second time with the same value "all". For a repeated key,
		// the last write is what remains.
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobmatchcode", "all");
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobtime", "所有");
		// Replaces the "all" written earlier in this method, so after it runs seachjobtimecode
		// holds "144".
		PrefsHelper.getInstance(getApplicationContext()).putString2(
				"seachjobtimecode", "144");
	}

	/**
	 * 初始化Fragment列表
	 */
	public void initFragments() {
		// Index order matters: onClick selects page 0 for tabFirst and page 1 for tabSecond.
		fragments = new ArrayList<Fragment>();
		fragments.add(0, new PositionListFragment());
		fragments.add(1, new JobListFragment());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The position tab resets the title and the icon visibility as well as the page.
		case R.id.first_position:
			filterIcon.setVisibility(View.VISIBLE);
			applyIcon.setVisibility(View.GONE);
			titleBar.setLeftText("");
			titleBar.setTitle("求职");
			searchIcon.setVisibility(View.VISIBLE);
			pager.setCurrentItem(0);
			tabFirst.setBackgroundResource(R.drawable.bg_selected);
			tabSecond.setBackgroundResource(R.drawable.bg_unselected);
			break;
		// Only the page and the tab backgrounds change here; the icons and the title keep whatever
		// state they had.
		case R.id.second_practice:
			pager.setCurrentItem(1);
			tabFirst.setBackgroundResource(R.drawable.bg_unsel);
			tabSecond.setBackgroundResource(R.drawable.bg_sel);
			break;
		case R.id.iv_search:
			startActivity(new Intent(this, SearchJobActivity.class));
			break;
		case R.id.iv_apply:
			startActivity(new Intent(this, ApplyPracticeActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job);
		initTitleBar();
		initViews();
		initPopup();
	}

	@Override
	protected void onResume() {
		// Resets the filter defaults on every resume, including the first one after onCreate, and
		// does so before the superclass call.
		saveSearchDefaults();
		super.onResume();
	}

}
