/*
 * Builds message rows. getView inflates messge_item once per recycled row, caches the views in a
 * TabHolder, and fills them with the sender name, relative creation time, emoji message text and a
 * strip of picture thumbnails. Thumbnails load through the App's API client, and a tap on one
 * opens the picture viewer with the message's full picture array. The strip is emptied on every
 * bind before pictures are added.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.MessageBean;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.EmojiSpanner;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.StringUtils;

import java.sql.Date;
import java.util.List;

public class PostAdapter extends BaseListAdapter<MessageBean> {

	public PostAdapter(Context context, List<MessageBean> messages) {
		super(context, messages);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TabHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.messge_item, null);
			holder = new TabHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_item_messge_titleText1);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.list_item_subtitleText);
			holder.countView = (TextView) convertView.findViewById(R.id.list_item_countText);
			holder.scrollView = (HorizontalScrollView) convertView.findViewById(R.id.list_item_tabScroll);
			holder.tabsLayout = (LinearLayout) convertView.findViewById(R.id.list_item_tabContainer);

			AppConfig.scaleTextView(holder.countView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.subtitleView);

			convertView.setTag(holder);
		} else {
			holder = (TabHolder) convertView.getTag();
		}
		MessageBean message = list.get(position);

		// bindData
		holder.titleView.setText(message.getUserName());
		// Uses java.sql.Date from the imports; its constructor takes epoch milliseconds like
		// java.util.Date.
		holder.subtitleView.setText(DateUtils2.formatRelativeTime(new Date(message.getCreateTime())));
		EmojiSpanner emjo = new EmojiSpanner();
		// The message text, with emoji, goes into countView.
		emjo.setEmojiText(message.getMessage(), holder.countView, context);

		// Clearing first means a recycled row never keeps another message's thumbnails, even when
		// this message has none.
		holder.tabsLayout.removeAllViews();
		String[] list = message.getPic();
		if (list.length > 0) {
			// A single empty URL counts as no pictures.
			if (list.length == 1 && list[0].equals("")) {
				holder.scrollView.setVisibility(View.GONE);
			} else {
				holder.scrollView.setVisibility(View.VISIBLE);
				// 清除容器再添加内容
				if (list.length> holder.tabsLayout.getChildCount()) {
					// The container is empty after removeAllViews, so the size check passes for
					// any non-empty array. Empty URLs are skipped, but their indexes still count.
					for (int i = 0; i < list.length; i += 1) {
						if (!StringUtils.isEmpty(list[i])) {
							ImageView imageView = new ImageView(context);
							imageView.setLayoutParams(new ViewGroup.LayoutParams(
									DensityUtils.dip2px(context, 106.0F), DensityUtils.dip2px(context, 106.0F)));
							imageView.setPadding(10, 10, 10, 10);
							imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
							imageView.setScaleType(ImageView.ScaleType.FIT_XY);
							
							((App) App.getInstance()).getApiClient().loadImage(imageView, list[i], 0);
							
							// The tag is the index in the full array, which
							// PostImageClickListener2 reads to choose the picture.
							imageView.setTag(i);
							
							imageView.setOnClickListener(new PostImageClickListener2(this, list));
							
							holder.tabsLayout.addView(imageView);
						}
					}

				}
			}
			// Set only when the array is non-empty; its handler has an empty body.
			holder.tabsLayout.setOnClickListener(new PostListClickListener(this));
		} else {
			holder.scrollView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
