/*
 * Starts a feedback submission. It disables the button, shows a waiting dialog and reads the input
 * text into the activity's content. Empty input is rejected with a toast; otherwise image uploads
 * start and submitFeedback is called.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

/**
 * Description: 发表点击事件
 */
class FeedbackSubmitClickListener implements View.OnClickListener {

    final UserFeedBackActivity activity;

    FeedbackSubmitClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled before anything else, so repeated taps cannot start a second
        // submission while this one runs.
        activity.submitButton.setClickable(false);

        activity.progressDialog = DialogUtils.createWaitingDialog(activity);
        activity.progressDialog.show();

        activity.content = activity.feedbackInput.getText().toString();
        if(activity.content.equals("")) {
            Toast.makeText(activity, "输入不能为空", Toast.LENGTH_SHORT).show();
            // 没有内容可发送，收起等待框并恢复按钮
            activity.progressDialog.dismiss();
            activity.submitButton.setClickable(true);
        } else {
            activity.uploadImages();
            // Called right after uploadImages starts. Each successful image upload callback also
            // calls submitFeedback again.
            activity.submitFeedback();
        }

    }

}
