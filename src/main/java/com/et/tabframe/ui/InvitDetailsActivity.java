/*
 * Shows invitation details, reached either from a message or directly with ids. With a nonzero
 * "msgId" extra, it lowers the counter stored under "it1" in PrefsHelper and requests the message
 * from the App API client, handing the reply to InviteCallback. Otherwise it reads positionId,
 * companyId and invitId from the intent and builds a three-page ViewPager of InviteDetailFragment,
 * InvitationDetailFragment and StoreDetailFragment. The three TextView tabs switch pages on click
 * and swap their backgrounds to mark the selected tab.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.fragment.InvitationDetailFragment;
import com.et.tabframe.fragment.InviteDetailFragment;
import com.et.tabframe.fragment.StoreDetailFragment;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;

public class InvitDetailsActivity extends BaseActivity implements View.OnClickListener
{
	private ViewPager viewPager;
	TextView tabFirst;
	TextView tabSecond;
	TextView tabThird;
	private ArrayList<Fragment> fragments;
	private TabPagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	
	 /**
	  * These ids are read from the intent only on the non-message path. They must be set before
	  * initFragments, which passes them to the fragment constructors.
	  */
	 int positionId;
	 int companyId;
	 int invitId;
	 
	 private TitleBar titleBar;
	 private int msgId = 0;
	
	/**
	 * The callback is created when the activity object is constructed, so it exists before
	 * loadMessage can use it.
	 */
	private ActionCallback<String> callback = new InviteCallback(this);
	
	private void loadMessage(int msgId) {
		// buildMsgDetail turns the message id into a request string, which the shared App API
		// client sends. The reply goes to callback.
		String msg = ApiRequestBuilder.buildMsgDetail(msgId, 1);
		App app = (App) App.getInstance();
		app.getApiClient().request(msg, callback);
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("我的邀请");
		titleBar.setLeftIcon(R.drawable.btn_back);
		titleBar.setBackgroundRes(R.drawable.mytitlebar1);
	}
	
	
	final void initViews()
	{	
		fragmentManager = getSupportFragmentManager();
		viewPager=(ViewPager)this.findViewById(R.id.vPager);
		tabFirst=(TextView) findViewById(R.id.tab_first);
		tabSecond=(TextView) findViewById(R.id.tab_second);
		tabThird=(TextView) findViewById(R.id.tab_third);
		
		tabFirst.setOnClickListener(this);
		tabSecond.setOnClickListener(this);
		tabThird.setOnClickListener(this);
		initFragments();
		
		pagerAdapter=new TabPagerAdapter(fragmentManager, fragments);
		viewPager.setAdapter(pagerAdapter);
		// Page swipes are reported to InviteTabPageListener, which is given this activity.
		viewPager.setOnPageChangeListener(new InviteTabPageListener(this));
		viewPager.setCurrentItem(0);
		
		AppConfig.scaleTextView(tabThird);
		AppConfig.scaleTextView(tabFirst);
		AppConfig.scaleTextView(tabSecond);
		
	}
	
	
	
	public void initFragments()
	{
		fragments = new ArrayList<Fragment>();
		Fragment fragment01 = new InviteDetailFragment(invitId);
		// Fragments are inserted at explicit indexes 0 to 2. These must match the page numbers
		// onClick passes to setCurrentItem for the first, second and third tab.
		fragments.add(0, fragment01);
		Fragment fragment02 = new InvitationDetailFragment(positionId, companyId);
		fragments.add(1, fragment02);
		Fragment fragment03 = new StoreDetailFragment(companyId);
		fragments.add(2, fragment03);


	}


	@Override
	public void onClick(View view)
	{

		switch(view.getId())
		{
			case R.id.tab_first:
				viewPager.setCurrentItem(0);
				tabSecond.setBackgroundResource(R.drawable.title_cent);
				tabThird.setBackgroundResource(R.drawable.title_righ);
				tabFirst.setBackgroundResource(R.drawable.title_left2);
				break;
			case R.id.tab_second:
				viewPager.setCurrentItem(1);
				tabSecond.setBackgroundResource(R.drawable.title_cent2);
				tabThird.setBackgroundResource(R.drawable.title_righ);
				tabFirst.setBackgroundResource(R.drawable.title_left1);
			
				break;
			case R.id.tab_third:
				viewPager.setCurrentItem(2);
				tabSecond.setBackgroundResource(R.drawable.title_cent);
				tabThird.setBackgroundResource(R.drawable.title_righ2);
				tabFirst.setBackgroundResource(R.drawable.title_left1);
				break;
			
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.usermessage_details);
		msgId=getIntent().getIntExtra("msgId", 0);
		
		initTitleBar();
		int invite = PrefsHelper.getInstance(getApplicationContext()).getInt("it1", 0);
		if(msgId != 0)
		{
			// The counter drops by one but never below zero: 3 becomes 2, while 1 or 0 becomes 0.
			if(invite>=2)
			{
				PrefsHelper.getInstance(getApplicationContext()).putInt2("it1", invite-1);
			}
			else
			{
				PrefsHelper.getInstance(getApplicationContext()).putInt2("it1", 0);
			}
			loadMessage(msgId);
		}
		else
		{
			// Only this path reads the ids and builds the tabbed pager.
			positionId=getIntent().getIntExtra("positionId", 0);
			companyId=getIntent().getIntExtra("companyId", 0);
			invitId=getIntent().getIntExtra("invitId", 0);
			initViews();
		}
		
		
	}

}
