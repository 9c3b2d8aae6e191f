/*
 * Starts sending a post. It disables the button, shows a waiting dialog and copies contentEdit
 * into owner.inputText. Empty text is rejected; text with no photos goes straight to publishPost,
 * and text with photos goes to uploadPhotos first.
 */
package com.et.tabframe.act;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class SubmitClickListener implements View.OnClickListener {
    final MainActivity1 owner;

    SubmitClickListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submitButton.setClickable(false);
        owner.progressDialog = DialogUtils.createWaitingDialog(owner.context);
        owner.progressDialog.show();
        owner.inputText = owner.contentEdit.getText().toString();
        if (owner.inputText.equals("")) {
            owner.progressDialog.dismiss();
            Toast.makeText(owner.context, "输入不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (owner.photos.size() == 0) {
                owner.publishPost();
            } else {
                owner.uploadPhotos();
            }
        }
        // The button is re-enabled as soon as publishPost or uploadPhotos returns, whatever the
        // outcome.
        owner.submitButton.setClickable(true);
    }
}
