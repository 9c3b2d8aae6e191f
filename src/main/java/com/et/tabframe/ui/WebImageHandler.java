/*
 * Shows the page's cover image once its size is known. Message 110 sizes the cover view to the
 * given width and a matching height, makes it visible and loads the picture URL into it. All other
 * messages are ignored.
 */
package com.et.tabframe.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description: 处理图片
 */
class WebImageHandler extends Handler {

    private final int width;
    final WebActivity activity;

    WebImageHandler(WebActivity activity, int width) {
        super();
        this.activity = activity;
        this.width = width;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 110:
                // 按图片宽高比设置封面尺寸后显示
                ViewGroup.LayoutParams layoutParams = activity.coverImage.getLayoutParams();
                layoutParams.width = width;
                // The height keeps the picture's aspect ratio using integer division: a width of
                // 720 for a 400x300 picture gives 540. picWidth must not be zero.
                layoutParams.height = (width * activity.picHeight) / activity.picWidth;
                activity.coverImage.setLayoutParams(layoutParams);
                activity.coverImage.setVisibility(View.VISIBLE);
                activity.bitmapUtils.display(activity.coverImage, activity.picUrl);
                break;
            default:
                break;
        }
    }
}
