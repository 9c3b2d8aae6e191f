/*
 * Runs the assessment screen. onCreate fills a map from ability name to icon drawable, shows a
 * guide overlay on the first visit only, and builds one to three score pages in a ViewPager based
 * on the "testnum" extra. initViews reads preferences through context, so onCreate sets context
 * before calling it. createFragments must fill the list before the pager adapter is built from it.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.fragment.ScoreDetailFragment;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 测评
 */
public class CPHomePageActivity extends GatherActivity implements OnClickListener{

	private ViewPager viewPager;
	private FragmentManager fragmentManager;
	Context context;

	/**
	 * Pages for the pager. createFragments replaces this list on each call with one, two or three
	 * ScoreDetailFragment instances.
	 */
	private ArrayList<Fragment> fragments;

	//标题切换导航
	private TabPagerAdapter pagerAdapter;

	/**
	 * Page count requested through the "testnum" extra. It is 1 when the extra is absent.
	 */
	private int tabIndex;
	private TitleBar titleBar;

	private ImageView backButton;
	private ImageView shareButton;

	RelativeLayout guideLayout;
	//设置能力项的对应图标
	public Map<String,Integer> abilityIcons=new ArrayMap<String,Integer>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ceping_grow_history);
		// Set before initViews, which hands context to PrefsHelper.
		context = this;
		
		// Keys are the ability names as the user sees them. Looking up a name that is not listed
		// here returns null.
		abilityIcons.put("成就动机",R.drawable.chengjiu);
		abilityIcons.put("创新能力",R.drawable.chuangxin);
		abilityIcons.put("沟通能力",R.drawable.goutong);
		abilityIcons.put("领导能力",R.drawable.lingdao);
		abilityIcons.put("问题解决",R.drawable.jiejue);
		abilityIcons.put("协同合作",R.drawable.xietong);
		abilityIcons.put("行为风格",R.drawable.xingwei);
		abilityIcons.put("心理资本",R.drawable.xinli);
		abilityIcons.put("学习能力",R.drawable.xuexi);
		abilityIcons.put("职业兴趣",R.drawable.zhiye);
		
		initViews();

		setupTitleBar(0);

	}

	@Override
	protected void onResume(){
		super.onResume();	
	}

	private void initViews(){

		backButton = (ImageView)findViewById(R.id.back_btn_hs);
		
		viewPager = (ViewPager)findViewById(R.id.content_frame);	
		
		guideLayout = (RelativeLayout)findViewById(R.id.guide_layout);
		
		shareButton = (ImageView)findViewById(R.id.share_temp_btn);
		
		//判读是否第一次进入测评，是则显示引导页
		if(PrefsHelper.getInstance(context).getBoolean("cepingisFrist", true)){
			
			// The preference defaults to true, so the guide shows on the first visit. The flag is
			// then stored as false, and later visits skip the guide until the preference is
			// cleared.
			guideLayout.setVisibility(View.VISIBLE);
			
			PrefsHelper.getInstance(context).putBoolean2("cepingisFrist", false);
		}
		
		shareButton.setOnClickListener(new CloseBannerListener(this));
		
		backButton.setOnClickListener(new ActionClickListener(this));

		fragmentManager = getSupportFragmentManager();

		Intent intent = getIntent();
		// An intent without "testnum" yields 1, which builds a single page.
		tabIndex = intent.getIntExtra("testnum", 1);		

		// Must run before the adapter is created on the next lines, because the adapter is given
		// the fragments list as it stands.
		createFragments(tabIndex);

		pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);

		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * 设置标题栏
	 * @param page
	 */
	@SuppressLint("ResourceAsColor")
	public void setupTitleBar(int page) {

		// Page 0 passes 8 as the last TitleBar argument and any other page passes 0. onCreate
		// calls this with 0.
		if (page == 0){
			titleBar = new TitleBar(this, 0, 0, 8);
		} else{
			titleBar = new TitleBar(this, 0, 0, 0);
		}

		AppConfig.scaleDialog(titleBar);

		titleBar.setRightButtonIcon(R.drawable.test_button);
		titleBar.setLeftText("");
		titleBar.setTitle("我的测评");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);

		// Each call builds a new TitleBar and registers a fresh IntroductCallback on its right
		// button.
		titleBar.setRightClickListener(new IntroductCallback(this));			

	}


	/**
	 * 创建子fragment,设置tab页
	 */
	public void createFragments(int tabs){

		//单项测评
		if(tabs == 1){
			// Each branch starts a new list, so earlier pages are dropped. The first newInstance
			// argument runs 1, 2, 3 across the pages, and the second is the tabs value passed in.
			fragments = new ArrayList<Fragment>(); 
			Fragment fragment = ScoreDetailFragment.newInstance(1,tabs);
			fragments.add(0, fragment);

		}else if(tabs == 2){//双项测评
			fragments = new ArrayList<Fragment>(); 
			Fragment fragment0 = ScoreDetailFragment.newInstance(1,tabs);
			fragments.add(0, fragment0);
			Fragment fragment1 = ScoreDetailFragment.newInstance(2,tabs);
			fragments.add(1, fragment1);	

		}else{//三项测评
			// Any value other than 1 or 2 lands here. For example, testnum 0 or 5 both build three
			// pages, and each page receives that raw value as its second argument.
			fragments = new ArrayList<Fragment>(); 
			Fragment fragment0 = ScoreDetailFragment.newInstance(1,tabs);
			fragments.add(0, fragment0);
			Fragment fragment1 = ScoreDetailFragment.newInstance(2,tabs);
			fragments.add(1, fragment1);
			Fragment fragment2 = ScoreDetailFragment.newInstance(3,tabs);
			fragments.add(2, fragment2);
		}
	}

	@Override
	public void onClick(View arg0) {

	}

}
