/*
 * Uploads the static MyActivity.photoFile to AppConfig.uploadUrl and hands the raw response to
 * activity.requestUpload. Any exception is turned into message 10010 for activity.handler, so the
 * failure toast is shown by AvatarUploadHandler rather than from the thread running this code.
 */
package com.et.tabframe.ui;

import android.os.Message;

import com.et.tabframe.act.AppConfig;
import com.et.tabframe.format.HttpUploader;

class BackgroundFetchRunnable implements Runnable {

	final MyActivity activity;
	
	BackgroundFetchRunnable(MyActivity activity)
	{
		super();
		this.activity = activity;
	}
	
    @Override
    public void run() {
            try {
                    // If uploadFile throws, requestUpload is skipped.
                    String res = HttpUploader.uploadFile(AppConfig.uploadUrl, MyActivity.photoFile);
                    activity.requestUpload(res);
            } catch (Exception e) {
                    Message msg = new Message();
                    // 10010 is the only code that AvatarUploadHandler acts on.
                    msg.what = 10010;
                    activity.handler.sendMessage(msg);
                    e.printStackTrace();
            }
    }

}
