/*
 * Checks the phone field with PhoneUtils.isPhoneNumber. If it passes, starts a 60-second countdown
 * that ticks each second and asks the activity to send the code.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.util.PhoneUtils;

class RegisterSendCodeClickListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterSendCodeClickListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.phone = activity.phoneInput.getText().toString();
		if (PhoneUtils.isPhoneNumber(activity.phone) == false) {
			Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Starting the timer first locks the button from its first tick, whatever the code request
		// later returns.
		new RegisterCountDownTimer(activity, 60 * 1000, 1000).start();
		activity.sendVerifyCode();
	}
	
}
