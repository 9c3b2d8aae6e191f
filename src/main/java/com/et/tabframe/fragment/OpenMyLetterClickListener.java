/*
 * Opens MyLetterActivity through the owning fragment's openActivity helper on each click of its
 * view.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.ui.MyLetterActivity;

class OpenMyLetterClickListener implements View.OnClickListener{
	final HomeFragment owner;
	
	OpenMyLetterClickListener(HomeFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.openActivity(MyLetterActivity.class);
		
	}

}
