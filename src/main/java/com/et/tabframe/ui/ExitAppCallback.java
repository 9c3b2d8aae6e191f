/*
 * Exits the whole app when chosen. UpdateCheckCallback uses it as the exit button of the
 * forced-update dialog.
 */
package com.et.tabframe.ui;

import com.et.tabframe.act.App;
import com.zaltatra.commonlib.broadcast.ActionCallback;

class ExitAppCallback extends ActionCallback<Object> {

	final UpdateCheckCallback outer;
	
	ExitAppCallback(UpdateCheckCallback outer)
	{
		super();
		this.outer = outer;
	}
	
    @Override
    public void onResult(Object result) {
    	// The callback's result argument is ignored.
    	App.getInstance().exitApp();
    }

}
