/*
 * Reports a ShareSDK share outcome with long toasts: a success message on completion, or a failure
 * message on error after printing the stack trace. A cancel shows nothing.
 */
package com.et.tabframe.act;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {
    private final Context context;

    ShareResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
    }
}
