/*
 * Binds InformationBean items to message rows that show the content, a relative time, the title
 * and one image loaded through xUtils BitmapUtils. The loader caches under the cache folder of the
 * app storage path and falls back to the none drawable when a load fails. getView inflates or
 * recycles a row through a NewsViewHolder, and bindView fills it.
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
import com.et.tabframe.bean.InformationBean;
import com.et.tabframe.format.DateUtils2;
import com.lidroid.xutils.BitmapUtils;

import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseListAdapter<InformationBean> {

	private BitmapUtils bitmapUtils;

	private Resources resources;

	public NewsAdapter(Context context, List<InformationBean> list) {
		super(context, list);

		resources = context.getResources();
		// The fallback bitmap is decoded once here and shared by every failed load.
		bitmapUtils = new BitmapUtils(context, App.getStoragePath() + "/cache")
				.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
						resources, R.drawable.none));
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_view_item_message, null);
			
			holder = new NewsViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_news_title);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.sourceView = (TextView) convertView.findViewById(R.id.tv_source);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);
			
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.dateView);
			AppConfig.scaleTextView(holder.sourceView);

			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	private void bindView(int position, NewsViewHolder holder) {
		InformationBean item = list.get(position);
		// The title view shows the item's content, while the source view shows the item's title.
		holder.titleView.setText(item.getContent());
		
		// getTime is taken as epoch milliseconds, because it is passed straight to the Date
		// constructor.
		holder.dateView.setText(DateUtils2.formatRelativeTime(new Date(item.getTime())));
		holder.sourceView.setText(item.getTitle());
		
		if(item.getPic()==null){
			item.setPic("aaa");
		}
		bitmapUtils.display(holder.imageView, item.getPic());
	}
}
