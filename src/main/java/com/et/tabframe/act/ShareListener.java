/*
 * Reports the result of a share SDK platform action with a long toast: one message on success, and
 * another after printing the stack trace on failure. Cancelling shows nothing.
 */
package com.et.tabframe.act;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareListener implements PlatformActionListener {
	  private final Context context;
	  
	  ShareListener(Context context) {
          // Used for the toasts, so it must stay valid until the platform calls back.
          this.context = context;
      }
	  
	  public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
		  Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
	  }

	  public void onError(Platform platform, int arg1, Throwable throwable) {
		  throwable.printStackTrace();
		  Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
      }
      
      public void onCancel(Platform platform, int arg1) {

      }

  }
