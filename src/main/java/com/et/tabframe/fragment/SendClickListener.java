/*
 * Handles the send button. It disables the button and shows a waiting dialog. Empty input is then
 * rejected and both steps are undone; otherwise photos are uploaded and the message is submitted.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class SendClickListener implements View.OnClickListener {
	final HomeFragment owner;

	SendClickListener(HomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		// Disabled first so further taps are ignored while this send is pending.
		owner.confirmButton.setClickable(false);
		
		//加载中提示框
		owner.loadingDialog2 = DialogUtils.createWaitingDialog(owner.getActivity());
		owner.loadingDialog2.show();
		
		owner.selectedKey=owner.searchEdit.getText().toString();
		
		if(owner.selectedKey.equals("")){
			Toast.makeText(owner.getActivity(), "输入不能为空", Toast.LENGTH_SHORT).show();
			owner.loadingDialog2.dismiss();
			owner.confirmButton.setClickable(true);
		}else{
			
			owner.uploadPhotos();
			// On this path the button stays unclickable and the dialog stays open when onClick
			// returns.
			owner.submit();
		}
	}

}
