/*
 * Builds a swipeable guide: one full-screen ImageView for each image in pageImageIds, then an
 * inflated footer page with an enter button, shown in a ViewPager. onCreate must inflate the
 * footer before addGuidePages appends it as the last page, run addGuidePages before initPager
 * hands pageViews to the adapter, and run bindTouchListener last because viewPager is only
 * assigned in initPager. getPagerId and getIndicatorId are public and can be overridden to point
 * at other views; onPagesReady is an empty hook.
 */
package com.et.tabframe.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.PicsBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新用户引导界面，向App中添加新用户引导界面
 * 
 */
public class BaseNewUserIndex extends GatherActivity {
	List<PicsBean> picsList;
	private View footerView;
	ViewPager viewPager;
	private Context context;
	// 引导页图片资源
	private int[] pageImageIds = {
	        R.drawable.guide0,
	        R.drawable.guide1,
	        R.drawable.guide2
	};

	/** 导航指示器 */
	private CirclePageIndicator indicator;// 作为页标

	/** 每个页面的view数据 */
	ArrayList<View> pageViews = new ArrayList<View>();
	int pageIndex;

	private ActionCallback<String> loadCallback = new BaseNewUserIndexLoadCallback(this);

	// 空实现，供子类覆写
	public void onPagesReady() {

	}

	/** 翻页控件对应的指示器 */
	public int getIndicatorId() {
		// Overridable id of the CirclePageIndicator looked up in initPager.
		return R.id.indicator;
	}

	/** 获取导向页的ViewPageId */
	public int getPagerId() {
		// Overridable id of the ViewPager looked up in initPager.
		return R.id.guidePages;
	}
	
	/**
	 * 添加要引导的页面图片
	 */
	final void addGuidePages() {
		// One shared layout params object fills each image page in both directions.
		LinearLayout.LayoutParams rlps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < pageImageIds.length; i++) {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(rlps);
			iv.setImageResource(pageImageIds[i]);
			pageViews.add(iv);
		}
		// The footer goes after all images, so with three images it is page 3, the fourth and
		// last.
		pageViews.add(footerView);
    }

	/** 绑定翻页控件的触摸监听 */
	final void bindTouchListener() {
		// Touch events on the pager go to SwipeFinishListener, built with this activity.
		viewPager.setOnTouchListener(new SwipeFinishListener(this));
	}

	/**
	 * 绑定页面中的内容
	 */
	public void initPager() {
		// The adapter gets both this activity and its base context.
		context = BaseNewUserIndex.this.getBaseContext();
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, context, pageViews);
		viewPager = (ViewPager) findViewById(getPagerId());
		// A limit of 3 keeps three pages on each side alive, so all four pages, three images plus
		// the footer, stay built.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(pagerAdapter);
		indicator = (CirclePageIndicator) this
				.findViewById(getIndicatorId());// 用于显示小圆点
		indicator.setViewPager(viewPager);
		indicator.setStrokeColor(getResources().getColor(R.color.main_btn_hover_bg));
		indicator.setFillColor(getResources().getColor(R.color.main_btn_hover_bg));
		// The indicator is wired to the pager and coloured but hidden, so no page dots are shown.
		indicator.setVisibility(View.GONE);
	}
	private TextView enterButton;//进入按钮
	private ImageView skipButton;//跳过按钮
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newuserindex);
		// Inflated with no parent so the view can be added to the pager as a page.
		footerView = LayoutInflater.from(activity).inflate(R.layout.foot_newuserindex, null);
		enterButton = (TextView) footerView.findViewById(R.id.done);
		enterButton.setVisibility(View.VISIBLE);
		AppConfig.scaleTextView(enterButton);
		skipButton = (ImageView)footerView.findViewById(R.id.back);
		skipButton.setImageResource(R.drawable.skipindex);
		// The enter button on the footer page gets BaseNewUserIndexBackListener, built with this
		// activity.
		enterButton.setOnClickListener(new BaseNewUserIndexBackListener(this));
		addGuidePages();
		initPager();
		bindTouchListener();
	}
}
