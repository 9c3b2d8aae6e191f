/*
 * Drives the send-code button during the resend wait. Each tick disables the button and shows the
 * remaining seconds, and finishing re-enables it with a retry label.
 */
package com.et.tabframe.ui;

import android.os.CountDownTimer;

import com.et.tabframe.format.DateUtils2;

class RegisterCountDownTimer extends CountDownTimer {

	final RegisterActivity activity;
	
	public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.sendCodeButton.setText("重新验证");
		activity.sendCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.sendCodeButton.setClickable(false);
		// Remaining milliseconds are truncated to whole seconds before DateUtils2.padTwoDigits
		// formats them; for example, 9500 ms becomes 9.
		activity.sendCodeButton.setText("验证码(" + DateUtils2.padTwoDigits((int) (millisUntilFinished / 1000)) + "s)");
	}

}
