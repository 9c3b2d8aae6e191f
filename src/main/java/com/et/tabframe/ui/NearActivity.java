/*
 * Two-tab screen: a ViewPager holds two fragments, and both tab taps and swipes restyle the tabs,
 * indicators, title-bar text and header icons. onCreate builds the title bar first, then the views
 * and pager, then the popup menu. The popup menu needs menuIcon, which the view step assigns. The
 * left menu icon toggles a drop-down popup whose four entries each open PositionActivity with a
 * different typeInt. The right icon opens ApplyPracticeActivity.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.fragment.NearbyPositionFragment;
import com.et.tabframe.fragment.RecommendJobListFragment;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;

public class NearActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	/**
	 * Pager pages in list order; initFragments fills it, and it must be filled before the
	 * TabPagerAdapter is built from it.
	 */
	private ArrayList<Fragment> fragments;
	TextView nearbyTab;
	TextView recommendTab;
	View nearbyIndicator;
	View recommendIndicator;
	ImageView applyButton;
	ImageView menuIcon;
	TitleBar titleBar;
	/**
	 * Inflated popup_menu_nearby layout; the four entry click handlers are looked up inside this
	 * view, not in the activity layout.
	 */
	private View popupView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nearby);
		initTitleBar();
		initViews();
		// Must stay after initViews: it attaches a listener to menuIcon, which initViews assigns,
		// and would throw a NullPointerException if run first.
		initPopupWindow();
	}
	
	private void initViews(){
		menuIcon=(ImageView)findViewById(R.id.left_menu_img);
		applyButton=(ImageView)findViewById(R.id.right_menu_img);
		applyButton.setOnClickListener(this);
		fragmentManager=getSupportFragmentManager();
		viewPager=(ViewPager)findViewById(R.id.tab_pager);
		recommendTab=(TextView)findViewById(R.id.tv_recommend);
		nearbyTab=(TextView)findViewById(R.id.tv_nearby);
		nearbyIndicator=findViewById(R.id.nearby_indicator);
		recommendIndicator=findViewById(R.id.recommend_indicator);
		nearbyTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
		// Fills fragments before the adapter below receives the list.
		initFragments();
		pagerAdapter=new TabPagerAdapter(fragmentManager,fragments);
		viewPager.setAdapter(pagerAdapter);
		// Swipes and the setCurrentItem calls in onClick both arrive here, so the tab styling
		// follows whichever page is actually shown.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// Page 0 shows the menu icon and highlights the tv_nearby tab with a sky-blue tab
				// and a white indicator. Every other index highlights tv_recommend instead. Both
				// branches hide the apply icon, so after the first page change it stays hidden.
				if(index==0){
					menuIcon.setVisibility(View.VISIBLE);
					applyButton.setVisibility(View.GONE);
					titleBar.setLeftText("附近");
					nearbyTab.setBackgroundColor(getResources().getColor(R.color.sky_blue));
					nearbyIndicator.setBackgroundColor(getResources().getColor(R.color.white));
					recommendTab.setBackgroundColor(getResources().getColor(R.color.top_bar_bg));
					recommendIndicator.setBackgroundColor(getResources().getColor(R.color.separate_line));
				}else{
					menuIcon.setVisibility(View.GONE);
					applyButton.setVisibility(View.GONE);
					titleBar.setLeftText("推荐工作");
					nearbyTab.setBackgroundColor(getResources().getColor(R.color.top_bar_bg));
					nearbyIndicator.setBackgroundColor(getResources().getColor(R.color.separate_line));
					recommendTab.setBackgroundColor(getResources().getColor(R.color.sky_blue));
					recommendIndicator.setBackgroundColor(getResources().getColor(R.color.white));
				}
				
			}
			
			@Override
			public void onPageScrolled(int index, float offset, int offsetPixels) {
				
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
				
			}
		});
		
		AppConfig.scaleTextView(nearbyTab);
		AppConfig.scaleTextView(recommendTab);
		
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("附近");
		titleBar.setLeftIcon(R.drawable.back_icon);
		titleBar.setBackgroundRes(R.drawable.actionbar_bg);
	}
	
	private void initPopupWindow(){
		popupView=LayoutInflater.from(this).inflate(R.layout.popup_menu_nearby, null);
		// Created non-focusable, then made focusable below. The BitmapDrawable background is set
		// because PopupWindow needs a background before touches outside it will dismiss it.
		final PopupWindow pw=new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		pw.setBackgroundDrawable(new BitmapDrawable());
		pw.setOutsideTouchable(true);
		pw.setFocusable(true);
		// The popup has not been shown yet, so this dismiss leaves nothing visibly changed.
		pw.dismiss();
		
		menuIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggles the popup: if closed, it opens below menuIcon with a vertical offset of
				// AppConfig.dp(10); if open, it closes.
				if(!pw.isShowing())
				   pw.showAsDropDown(menuIcon, 0, AppConfig.dp(10));
				else{
				    pw.dismiss();
			     }
				
			}
		});
		popupView.findViewById(R.id.friend).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The four entries differ only in the typeInt extra: friend 1, collection 2,
				// practice 3, full_time 4.
				Intent intent = new Intent(NearActivity.this, PositionActivity.class);
				intent.putExtra("typeInt", 1);
				startActivity(intent);
				
			}
		});
		
		popupView.findViewById(R.id.collection).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(NearActivity.this, PositionActivity.class);
				intent.putExtra("typeInt", 2);
				startActivity(intent);
				
			}
		});
		
		
		popupView.findViewById(R.id.practice).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(NearActivity.this, PositionActivity.class);
				intent.putExtra("typeInt", 3);
				startActivity(intent);
				
			}
		});
		
		popupView.findViewById(R.id.full_time).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(NearActivity.this, PositionActivity.class);
				intent.putExtra("typeInt", 4);
				startActivity(intent);
				
			}
		});
	}
	
	public void initFragments(){
		fragments = new ArrayList<Fragment>();
		// Explicit indices fix the page order: RecommendJobListFragment is page 0 and
		// NearbyPositionFragment is page 1.
		fragments.add(0, new RecommendJobListFragment());
		fragments.add(1, new NearbyPositionFragment());
	}
	
	@Override
	public void onClick(View v) {
		// Tab taps restyle at once and then move the pager; if the page really changes,
		// onPageSelected applies the same styling again. The tv_recommend case leaves applyButton
		// alone, but that listener hides it when the page changes.
		switch (v.getId()) {
		case R.id.tv_nearby:
			menuIcon.setVisibility(View.VISIBLE);
			applyButton.setVisibility(View.GONE);
			titleBar.setLeftText("附近");
			viewPager.setCurrentItem(0);
			nearbyTab.setBackgroundColor(getResources().getColor(R.color.sky_blue));
			nearbyIndicator.setBackgroundColor(getResources().getColor(R.color.white));
			recommendTab.setBackgroundColor(getResources().getColor(R.color.top_bar_bg));
			recommendIndicator.setBackgroundColor(getResources().getColor(R.color.separate_line));
			break;
		case R.id.tv_recommend:
			menuIcon.setVisibility(View.GONE);
			titleBar.setLeftText("推荐工作");
			viewPager.setCurrentItem(1);
			nearbyTab.setBackgroundColor(getResources().getColor(R.color.top_bar_bg));
			nearbyIndicator.setBackgroundColor(getResources().getColor(R.color.separate_line));
			recommendTab.setBackgroundColor(getResources().getColor(R.color.sky_blue));
			recommendIndicator.setBackgroundColor(getResources().getColor(R.color.white));
			break;
		case R.id.right_menu_img:
			startActivity(new Intent(NearActivity.this,ApplyPracticeActivity.class));
			break;

		default:
			break;
		}
		
	}
   
}
