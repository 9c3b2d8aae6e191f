/*
 * Hosts two tab pages, HomeFragment and PostPublishFragment, in a ViewPager and switches between
 * them from a bottom RadioGroup. onCreate fills the fragment list before initViews, because the
 * FragmentAdapter is built from that list. TabCheckListener then moves the pager and changes the
 * tab bar background when a tab is checked. Swiping the pager reports to PageChangeListener, which
 * does not change the checked tab.
 */
package com.et.tabframe.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.et.tabframe.R;
import com.et.tabframe.adapter.FragmentAdapter;
import com.et.tabframe.fragment.HomeFragment;
import com.et.tabframe.fragment.PostPublishFragment;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
    public static int pageSize;
	public static String pageTitle;
	public static String pageSubtitle;

    //ViewPager滚动视图
    ViewPager viewPager;
    //Fragment 列表
    private ArrayList<Fragment> fragments;
    //Fragment 适配器
    private FragmentAdapter pagerAdapter;
    //RadioGroup
    RadioGroup tabGroup;
    //第一个Tab
    RadioButton firstTab;
    //第二个Tab
    RadioButton secondTab;

    //Tab按钮
    RadioButton[] tabButtons = null;

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // The support fragment manager is used because the pages are support-library Fragments.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        //初始化RadioButton
        tabGroup = (RadioGroup) findViewById(R.id.bottom_tabs);
        // Checking a tab drives the pager through TabCheckListener.
        tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));

        firstTab = (RadioButton) findViewById(R.id.tab1);
        secondTab = (RadioButton) findViewById(R.id.tab2);
    }

    /**
     * 创建两个Fragment对象,初始化Fragment列表
     */

    public void initFragments() {
        fragments = new ArrayList<Fragment>();
        // Indices 0 and 1 match the setCurrentItem values used in TabCheckListener.
        fragments.add(0, new HomeFragment());
        fragments.add(1, new PostPublishFragment());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super lets FragmentActivity pass results on to the fragments that started them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or its findViewById calls would return null.
        setContentView(R.layout.activity_main);
        initFragments();
        initViews();
    }


}
