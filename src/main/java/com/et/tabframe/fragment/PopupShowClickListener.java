/*
 * Shows the popup window given at construction as a drop-down anchored to whichever view was
 * clicked.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PopupShowClickListener implements View.OnClickListener{
	final  HomeFragment owner;
	private final PopupWindow popupWindow;
	
	PopupShowClickListener(HomeFragment owner,PopupWindow popupWindow){
		this.owner =owner;
		this.popupWindow = popupWindow;
	}
	
	@Override
	public void onClick(View v) {
		
			popupWindow.showAsDropDown(v);
	}

}
