/*
 * Member-detail screen. onCreate reads "memberId" from the launching Intent, creates bitmapUtils,
 * builds the title bar and looks up the detail views. It then sends the member-info request, whose
 * reply goes to MemberInfoCallback. All view fields are assigned before loadMember runs, and the
 * file button is wired to IssueFileClickListener.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.bean.MemberInfoBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.lidroid.xutils.BitmapUtils;

/**
 * 成员详细信息界面
 */
public class MemberInfoActivity extends BaseActivity {
	/**
	 * Created in onCreate from the activity, before the request is sent.
	 */
	BitmapUtils bitmapUtils;
	ImageView avatarImage,photoImage;
	TextView nameText,phoneText,emailText,addressText,schoolText;
	private TextView genderText;
	
	MemberInfoBean memberInfo;
	
	/**
	 * 0 when the Intent carries no "memberId" extra; the request is still sent with 0.
	 */
	private int memberId;
	
	/**
	 * Built with a reference to this activity and passed to the API client by loadMember.
	 */
	private ActionCallback<String> memberCallback = new MemberInfoCallback(this);

	/**
	 * 初始化控件
	 */
	private void initViews() {
		avatarImage = (ImageView) this.findViewById(R.id.item_resume_advantage_label);
		photoImage = (ImageView) this.findViewById(R.id.measure_result);
		nameText=(TextView)this.findViewById(R.id.item_education_age_text);
		genderText=(TextView)this.findViewById(R.id.item_education_gender_text);
		phoneText=(TextView)this.findViewById(R.id.aty_member_info_phone);
		emailText=(TextView)this.findViewById(R.id.aty_member_info_email);
		addressText=(TextView)this.findViewById(R.id.aty_member_info_address);
		schoolText=(TextView)this.findViewById(R.id.aty_member_info_school);
		
		
		// The only click listener this screen sets.
		this.findViewById(R.id.measure_report_img_x).setOnClickListener(new IssueFileClickListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar()
	{
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		titleBar.setLeftText("");
		titleBar.setTitle("成员详细信息");
		titleBar.setLeftIcon(R.drawable.icon_title_bar_back);
		titleBar.setBackgroundRes(R.drawable.bg_top);
	}
	
	private void loadMember(){
		String request=ApiRequestBuilder.buildMemberInfo(memberId);		
		((App) App.getInstance()).getApiClient().request(request, memberCallback);
	}
	
	/*跳转到指定界面*/
	public void navigateTo(Class<?> cls)
	{
		Intent intent=new Intent();
		intent.setClass(this, cls);
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.aty_member_info);
		bitmapUtils=new BitmapUtils(activity);
		
		// Must be read before loadMember, which builds the request from it.
		memberId=getIntent().getIntExtra("memberId", 0);
		
		initTitleBar();
		
		initViews();
		
		loadMember();
	}

	
}
