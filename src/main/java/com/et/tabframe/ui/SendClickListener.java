/*
 * Starts sending a reply from HuoDongXiangQingActivity: it disables the send button, shows a
 * waiting dialog and keeps inputEdit's text in pendingPath. Empty text shows "input cannot be
 * empty" and undoes both steps; otherwise uploadImages and then submit run, in that order.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class SendClickListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    SendClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sendButton.setClickable(false);
        this.activity.loadingDialog = DialogUtils.createWaitingDialog(this.activity);
        this.activity.loadingDialog.show();
        this.activity.pendingPath = this.activity.inputEdit.getText().toString();
        // Only exactly empty text is refused; a string of spaces is sent.
        if(this.activity.pendingPath.equals("")) {
            Toast.makeText(this.activity, "输入不能为空", Toast.LENGTH_SHORT).show();
            this.activity.loadingDialog.dismiss();
            this.activity.sendButton.setClickable(true);
        } else {
            this.activity.uploadImages();
            this.activity.submit();
        }
    }
}
