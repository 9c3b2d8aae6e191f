/*
 * Receives messages posted during avatar uploads and shows the upload-failure toast for message
 * code 10010. BackgroundFetchRunnable sends that code when its upload throws.
 */
package com.et.tabframe.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AvatarUploadHandler extends Handler {

	final MyActivity activity;
	
	AvatarUploadHandler(MyActivity activity)
	{
		// The no-argument Handler constructor binds to the looper of the thread that creates it,
		// so messages are handled on that thread.
		super();
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
            if (msg.what == 10010)
            {
    	    	Toast.makeText(activity.getApplicationContext(), "上传头像失败" ,
	    				Toast.LENGTH_LONG).show();
            }

            // Any other message code is passed on to the default Handler handling.
            super.handleMessage(msg);
    }

}
