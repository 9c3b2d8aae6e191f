/*
 * Major-editing screen. onCreate builds the title bar and views, then requests the current major
 * for the stored "resumeId" through MajorInfoCallback. A selection comes back through static
 * fields rather than the result Intent: onActivityResult copies pendingName and pendingCode into
 * the label and selection fields when the request code matches and the flag is set. submitMajor
 * sends the chosen code and name with the resume id to MajorSaveCallback. finishAll closes every
 * activity in activityStack, which each MajorListActivity joins in its onCreate.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 所学专业界面
 */
public class MajorActivity extends BaseActivity {
	public static int requestCode=1010;
	/**
	 * Static, so entries outlive this activity; finishAll is the only method here that empties it.
	 */
	public static List<Activity> activityStack = new ArrayList<Activity>();
	private TextView headerText;
	private TextView actionText;
	private LinearLayout container;
	
	TextView majorText;
	String selectedName="";
	String selectedCode;
	/**
	 * One-shot handoff: hasPendingResult must be set to true together with pendingName and
	 * pendingCode; onActivityResult resets it after reading, so a selection is applied once.
	 */
	public static boolean hasPendingResult=false;
	public static String pendingName;
	public static String pendingCode;
	
	private ActionCallback<String> saveCallback=new MajorSaveCallback(this);
	
	void submitMajor(String code,String name){
		// A missing "resumeId" preference sends 0.
		String request=ApiRequestBuilder.buildUpdateMajor(code, name, PrefsHelper.getInstance(MajorActivity.this).getInt("resumeId", 0));
		((App) App.getInstance()).getApiClient().request(request, saveCallback);
	}
	
	public static void finishAll() {
		for (int i = 0; i < activityStack.size(); i++) {
			Activity activity = activityStack.get(i);
			activity.finish();
		}
		// Cleared after the loop so finished activities are no longer referenced or finished
		// again.
		activityStack.clear();
	}
	
	private ActionCallback<String> resumeCallback=new MajorInfoCallback(this);

	private void loadResumeInfo() {
		String request=ApiRequestBuilder.buildUserMajor(PrefsHelper.getInstance(MajorActivity.this).getInt("resumeId", 0));		
		((App) App.getInstance()).getApiClient().request(request, resumeCallback);
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		container=(LinearLayout)findViewById(R.id.aty_major_container);
		majorText=(TextView)findViewById(R.id.aty_major_major);
		headerText = (TextView) findViewById(R.id.item_resume_header_text);
		container.setOnClickListener(new OpenMajorListListener(this));
		actionText=(TextView)findViewById(R.id.resume_edit_action_text);
		actionText.setOnClickListener(new SaveMajorClickListener(this));
		
		AppConfig.scaleTextView(majorText);
		AppConfig.scaleTextView(headerText);
		AppConfig.scaleTextView(actionText);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar()
	{
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("所学专业");
		titleBar.setLeftIcon(R.drawable.icon_title_bar_back);
		titleBar.setBackgroundRes(R.drawable.bg_top);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.aty_major);

		initTitleBar();
		
		initViews();
		
		loadResumeInfo();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a RESULT_CANCELED return with request code 1010 is accepted; the data Intent is
		// ignored and the values come from the static fields.
		if(resultCode==RESULT_CANCELED&&requestCode==MajorActivity.requestCode&&MajorActivity.hasPendingResult){
			majorText.setText(MajorActivity.pendingName);
			selectedName=MajorActivity.pendingName;
			selectedCode=MajorActivity.pendingCode;
			MajorActivity.hasPendingResult=false;
		}
	}
	
}
