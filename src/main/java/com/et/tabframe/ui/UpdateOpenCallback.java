/*
 * Performs an optional update from UpdateCheckCallback's plain dialog. It empties the same six
 * local stores, sets "isFirst" to true and opens the download URL, but leaves the app running,
 * unlike UpdateConfirmCallback.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class UpdateOpenCallback extends ActionCallback<Object> {

	/**
	 * Gives access to MyActivity and its store helpers through outer.activity.
	 */
	final UpdateCheckCallback outer;
	private final String url;
	
	UpdateOpenCallback(UpdateCheckCallback outer, String url)
	{
		super();
		this.outer = outer;
		this.url = url;
	}
	
    @Override
    public void onResult(Object result) {
    	// The stores are cleared even though the app keeps running.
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
        // No exit follows, so the app stays open behind the opened URL.
        outer.activity.startActivity(intent);
    }

}
