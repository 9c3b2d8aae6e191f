/*
 * Performs the forced update chosen in UpdateCheckCallback's dialog. It empties the activity's six
 * local stores, sets "isFirst" back to true, opens the download URL with a VIEW intent and then
 * exits the app.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.net.Uri;

import com.et.tabframe.act.App;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class UpdateConfirmCallback extends ActionCallback<Object> {

	/**
	 * Gives access to MyActivity and its store helpers through outer.activity.
	 */
	final UpdateCheckCallback outer;
	private final String url;
	
	UpdateConfirmCallback(UpdateCheckCallback outer, String url)
	{
		super();
		this.outer = outer;
		this.url = url;
	}
	
    @Override
    public void onResult(Object result) {
    	// All six stores are emptied before the app exits.
    	outer.activity.areaHelper.deleteAll();
    	outer.activity.beanHelper.deleteAll();
    	outer.activity.messageHelper.deleteAll();
    	outer.activity.attentionHelper.deleteAll();
		outer.activity.jobHelper.deleteAll();
		outer.activity.collectHelper.deleteAll();
		PrefsHelper.getInstance(outer.activity).putBoolean2("isFirst", true);
		Intent intent = new Intent();        
        intent.setAction("android.intent.action.VIEW");    
        Uri content_url = Uri.parse(url);   
        intent.setData(content_url);  
        outer.activity.startActivity(intent);
        // The VIEW intent is started first, then the app exits; the browser or other viewer keeps
        // running because it is another activity.
        App.getInstance().exitApp();
    }
}
