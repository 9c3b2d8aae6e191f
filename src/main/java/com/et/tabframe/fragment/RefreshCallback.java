/*
 * Reloads the fragment's list through loadList whenever a result arrives; the result value itself
 * is ignored.
 */
package com.et.tabframe.fragment;

import com.zaltatra.commonlib.util.listener.ResultListener;

class RefreshCallback implements ResultListener {
	final HomeFragment owner;
	
	RefreshCallback(HomeFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void accept(Object result) {
		owner.loadList();
		
	}

}
