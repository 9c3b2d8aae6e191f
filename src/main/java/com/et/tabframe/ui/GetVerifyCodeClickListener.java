/*
 * Validates the phone number on the forgot-password screen. A valid number starts a countdown on
 * the send-code button, then the code request is made.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.util.PhoneUtils;

class GetVerifyCodeClickListener implements View.OnClickListener {

    final WangjiMimaActivity activity;

    GetVerifyCodeClickListener(WangjiMimaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phone = activity.phoneEdit.getText().toString();
        if(!PhoneUtils.isPhoneNumber(activity.phone)) {
            Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            // The countdown runs 60 * 1000 ms with ticks every 1000 ms, so the button text updates
            // once per second. It starts whatever the outcome of the request.
            VerifyCodeCountDownTimer countDownTimer = new VerifyCodeCountDownTimer(activity, 60 * 1000, 1000);
            countDownTimer.start();
            activity.requestCode();
        }
    }

}
