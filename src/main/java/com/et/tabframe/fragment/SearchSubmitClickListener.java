/*
 * Submits the post text: it disables the send button and shows a waiting dialog, then empty text
 * is rejected with a toast that dismisses the dialog and re-enables the button; otherwise image
 * upload starts and the post is submitted right after it.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class SearchSubmitClickListener implements View.OnClickListener {

	final PostPublishFragment owner;

	SearchSubmitClickListener(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.sendButton.setClickable(false);
		owner.progressDialog = DialogUtils.createWaitingDialog(owner.getActivity());
		owner.progressDialog.show();
		owner.pendingTitle = owner.contentEdit.getText().toString();
		// Only an exactly empty string is rejected; text made only of spaces is sent.
		if (owner.pendingTitle.equals("")) {
			Toast.makeText(owner.getActivity(), "输入不能为空", Toast.LENGTH_SHORT).show();
			owner.progressDialog.dismiss();
			owner.sendButton.setClickable(true);
		} else {
			owner.uploadImages();
			owner.submitPost();
		}
	}
}
