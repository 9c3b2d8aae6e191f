/*
 * Password-reset screen driven by a phone verification code. bindViews looks up the phone, code
 * and two password fields and gives the send-code and submit buttons listeners that receive this
 * activity. requestCode asks the API for a code for the stored phone, and submitReset shows a
 * loading indicator and sends phone, code and password; each reply goes to its own callback
 * created with the activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * 忘记密码界面
 */
public class WangjiMimaActivity extends GatherActivity {

	/**
	 * Request values read by requestCode and submitReset at call time; they must already hold the
	 * entered text when those methods run.
	 */
	String phone;
	String code;
	String token;
	String password;
	
	EditText codeEdit,phoneEdit,passwordEdit,confirmEdit;
	
	private TextView submitButton;
	TextView sendCodeButton;
	
	
	private void bindViews(){
		phoneEdit = (EditText) this.findViewById(R.id.edit_phone_user);
		codeEdit = (EditText) this.findViewById(R.id.edit_verify_code);
		passwordEdit = (EditText) this.findViewById(R.id.pwd);
		confirmEdit=(EditText) this.findViewById(R.id.pwds);
		sendCodeButton = (TextView) this.findViewById(R.id.btn_suo);
		sendCodeButton.setOnClickListener(new GetVerifyCodeClickListener(this));
		submitButton = (TextView) this.findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new ResetPasswordClickListener(this));
		
		//设置文字大小
		AppConfig.scaleTextView(sendCodeButton);
		AppConfig.scaleTextView(codeEdit);
		AppConfig.scaleTextView(passwordEdit);
		AppConfig.scaleTextView(phoneEdit);
		AppConfig.scaleTextView(submitButton);
		AppConfig.scaleTextView(confirmEdit);
	}
	
	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar tbb=new TitleBar(this, 0, 0, 8);
		tbb.setLeftText("");
		tbb.setTitle("忘记密码");
		tbb.setLeftIcon(R.drawable.back_icon);
		tbb.setBackgroundRes(R.drawable.share_frame_bg_left);
	}
	
	
	private ActionCallback<String> resetCallback=new ResetPasswordCallback(this);
	
	private ActionCallback<String> sendCodeCallback=new VerifyCodeCallback(this);
	
	/**
	 * 重置密码
	 */
	final void submitReset(){
		// Only the reset request shows the loading indicator; requestCode sends without one.
		showLoading();
		String url = ApiRequestBuilder.buildUpdatePassword(phone, code,
				password);
		((App) App.getInstance()).getApiClient().request(url, resetCallback);
	}
	
	/**
	 * 发送短信验证码
	 */
	final void requestCode(){
		String url = ApiRequestBuilder.buildAppVeriCode(2,
				phone);
		((App) App.getInstance()).getApiClient().request(url, sendCodeCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wangji_mima);
		
		// The title bar and view lookups both run after setContentView, so findViewById finds the
		// layout's views.
		setupTitleBar();
		
		bindViews();
	}
}
