/*
 * Runs after a delete is confirmed: it removes the photo matching the anchor view's tag from the
 * fragment's photos and hides that view.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class DeleteImageCallback extends ActionCallback<Object> {
	final ImageLongClickListener owner;
	
	private final View anchorView;

	DeleteImageCallback(ImageLongClickListener owner,View anchorView){
		this.owner = owner;
		this.anchorView = anchorView;
	}
	@Override
	public void onResult(Object result) {
		// The tag is passed as an Object, so remove matches by equality rather than by index.
		owner.owner.photos.remove(anchorView.getTag());
		anchorView.setVisibility(View.GONE);
	}

}
