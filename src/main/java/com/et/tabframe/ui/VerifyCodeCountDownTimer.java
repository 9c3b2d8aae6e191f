/*
 * Drives the send-code button during the verification countdown. Each tick keeps the button
 * unclickable and shows the seconds left; when the countdown finishes, the button becomes
 * clickable again with retry text.
 */
package com.et.tabframe.ui;

import android.os.CountDownTimer;

import com.et.tabframe.format.DateUtils2;

/**
 * Description: 验证码计时器
 */

class VerifyCodeCountDownTimer extends CountDownTimer {

    final WangjiMimaActivity activity;

    public VerifyCodeCountDownTimer(WangjiMimaActivity activity, long millisInFuture, long countDownInterval) {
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
        // The remaining milliseconds are cut to whole seconds before formatting, so 59400 becomes
        // 59.
        activity.sendCodeButton.setText("验证码(" + DateUtils2.padTwoDigits((int) (millisUntilFinished / 1000)) + "s)");
    }

}
