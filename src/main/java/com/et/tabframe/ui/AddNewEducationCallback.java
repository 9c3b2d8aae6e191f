/*
 * Holds the education activity as an action callback whose result handler ignores the result it
 * receives.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AddNewEducationCallback extends ActionCallback<Object> {
    final AddNewEducationActivity a;
    
    //构造器，传参
	AddNewEducationCallback(AddNewEducationActivity a) {
        this.a=a;
    }
	
	@Override
    public void onResult(Object result) {
	}
}
