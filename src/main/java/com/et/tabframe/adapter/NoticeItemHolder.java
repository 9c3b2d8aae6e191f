/*
 * Caches a notice row's title, content, time and picture views.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NoticeItemHolder {
	TextView titleView;
	TextView contentView;
	TextView timeView;
	ImageView imageView;// 公告图片
}
