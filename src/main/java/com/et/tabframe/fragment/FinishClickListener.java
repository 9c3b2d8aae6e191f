/*
 * Finishes the fragment's host activity on each click, so getActivity() must be non-null then.
 */
package com.et.tabframe.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	final HomeFragment owner;
	FinishClickListener(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.getActivity().finish();
		
	}

}
