package com.et.tabframe.widget;

import android.view.View;

/** Type 1 takes a photo with the camera, type 2 picks one from the album. */
class PhotoTabClickListener implements View.OnClickListener {
	final EmojiGridProvider provider;
	private final int type;

	PhotoTabClickListener(EmojiGridProvider provider, int type) {
		this.provider = provider;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		if (type == 1) {
			provider.takePhoto();
		} else if (type == 2) {
			provider.pickPhoto();
		}
	}
}
