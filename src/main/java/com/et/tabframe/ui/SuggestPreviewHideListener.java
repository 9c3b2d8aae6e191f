/*
 * Hides the full-size image preview and clears hasPreview.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestPreviewHideListener implements View.OnClickListener{
	
	final SuggestActivity activity;

	SuggestPreviewHideListener(SuggestActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.previewImage.setVisibility(View.GONE);
		activity.hasPreview = false;
	}

}
