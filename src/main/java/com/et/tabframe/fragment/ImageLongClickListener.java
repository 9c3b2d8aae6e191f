/*
 * On a long press of a photo view, shows a confirmation dialog whose callback deletes that photo.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class ImageLongClickListener implements View.OnLongClickListener{
	final HomeFragment owner;
	ImageLongClickListener(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public boolean onLongClick(View v) {
		
		MessageDialog dialog1 = new MessageDialog(owner.context, "温馨提示", "您确定要删除这张图片吗？",
				new DeleteImageCallback(this,v));
		dialog1.show();
		// Returning false leaves the event unconsumed, so a normal click may still follow.
		return false;
	}

}
