/*
 * Sends a reply from the post detail screen. It shows a waiting dialog and copies the input text
 * into pendingText. Empty text is then rejected, text with no picked images is submitted directly,
 * and text with images triggers an image upload instead.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class ExTieZhixiangQingSubmitClickListener implements View.OnClickListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingSubmitClickListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitButton.setClickable(false);
		activity.progressDialog = DialogUtils.createWaitingDialog(activity);
		activity.progressDialog.show();

		activity.pendingText = activity.replyInput.getText().toString();

		if (activity.pendingText.equals("")) {
			// Only the empty-text case closes the dialog here; the other two paths leave it
			// showing when this method returns.
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "输入不能为空", Toast.LENGTH_SHORT).show();
		} else if (activity.imageBitmaps.size() == 0) {
			activity.submitComment();
		} else {
			activity.uploadImages();
		}

		activity.submitButton.setClickable(true);
	}
}
