/*
 * Shows titleHintView only while titleEdit lacks focus. It checks titleEdit itself rather than the
 * view passed in, so any view's focus change refreshes the hint.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestFocusListener implements View.OnFocusChangeListener{
	
	final SuggestActivity activity;

	SuggestFocusListener(final SuggestActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		if(activity.titleEdit.isFocused()){
			activity.titleHintView.setVisibility(View.GONE);
		}else{
			activity.titleHintView.setVisibility(View.VISIBLE);
		}
	}

}
