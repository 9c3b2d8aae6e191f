/*
 * Lists notices with a title, content, relative time and a picture loaded by a disk-cached
 * BitmapUtils, which falls back to a news image when loading fails. getView inflates
 * jobbarnoticeitem once for each new row, scales its text and keeps a NoticeItemHolder in the tag;
 * bindView then fills the row.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.NoticeBean;
import com.et.tabframe.format.DateUtils2;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class NoticeAdapter extends BaseListAdapter<NoticeBean> {
	private BitmapUtils bitmapUtils;
	/**
	 * Read in a field initializer, which runs after super has already set context.
	 */
	private Resources resources = context.getResources();

	public NoticeAdapter(Context context, List<NoticeBean> list) {
		super(context, list);

		bitmapUtils = new BitmapUtils(context, App.getStoragePath() + "/cache");
		bitmapUtils.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources, R.drawable.news_dynamic_image));
	}

	private void bindView(int position, NoticeItemHolder holder) {
		NoticeBean bean = list.get(position);
		holder.contentView.setText(bean.getNoticeContent());
		// The notice time is passed to java.util.Date as milliseconds and shown relative to now.
		holder.timeView
				.setText(DateUtils2.formatRelativeTime(new java.util.Date(bean
						.getNoticeTime())));
		holder.titleView.setText(bean.getNoticeTitle());
		// A null picture is replaced on the bean itself by a non-null string, so display is always
		// called with a non-null URI and can fall back to the load-failed image; the bean keeps
		// the new value afterward.
		if (bean.getNoticePic() == null) {
			bean.setNoticePic("aaa");
		}
		bitmapUtils.display(holder.imageView, bean.getNoticePic());
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell notices apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.jobbarnoticeitem, null);
			holder = new NoticeItemHolder();
			holder.contentView = (TextView) convertView
					.findViewById(R.id.notice_content);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.notice_time);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.notice_title);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView);

			AppConfig.scaleTextView(holder.contentView);
			AppConfig.scaleTextView(holder.timeView);
			AppConfig.scaleTextView(holder.titleView);

			convertView.setTag(holder);
		} else {
			holder = (NoticeItemHolder) convertView.getTag();
		}
		bindView(position, holder);
		return convertView;
	}

}
