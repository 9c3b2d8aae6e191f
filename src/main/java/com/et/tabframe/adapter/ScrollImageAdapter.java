/*
 * Shows MessageBean2 items as rows with the user name, the message text and a horizontal strip of
 * thumbnails, one for each non-empty picture URL. getView inflates or recycles a row through a
 * ScrollImageHolder, then rebuilds the strip from scratch on each bind. Each thumbnail is loaded
 * through the BitmapUtils instance created with the adapter. setJobs swaps the list, and the
 * count, items and ids all read it directly.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.StringUtils;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.MessageBean2;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class ScrollImageAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private BitmapUtils bitmapUtils;

	private List<MessageBean2> jobs;

	public ScrollImageAdapter(Context context, List<MessageBean2> jobs) {
		this.context = context;
		this.jobs = jobs;

		this.bitmapUtils = new BitmapUtils(context);
	}

	public List<MessageBean2> getJobs() {
		return jobs;
	}

	public void setJobs(List<MessageBean2> jobs) {
		// Only the reference changes here; nothing in this adapter tells the attached view that
		// the list changed.
		this.jobs = jobs;
	}

	@Override
	public int getCount() {
		return jobs.size();
	}

	@Override
	public Object getItem(int position) {
		return jobs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScrollImageHolder holder;

		if (convertView == null) {
			// The inflater is created only when a new row must be inflated.
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.list_view_item_home, null);

			holder = new ScrollImageHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.countView = (TextView) convertView.findViewById(R.id.tv_count);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_item_icon);
			holder.descView = (TextView) convertView.findViewById(R.id.tv_desc);

			holder.scrollView = (HorizontalScrollView) convertView
					.findViewById(R.id.hsv_layout);
			holder.imageContainer = (LinearLayout) convertView
					.findViewById(R.id.layout_image_container);

			AppConfig.scaleTextView(holder.descView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.countView);

			convertView.setTag(holder);
		} else {
			holder = (ScrollImageHolder) convertView.getTag();
		}

		MessageBean2 message = jobs.get(position);

		holder.titleView.setText(message.getUserName());

		holder.descView.setText(message.getMessage());
		// Clearing first is required because a recycled row still holds the thumbnails of the
		// message it showed before.
		holder.imageContainer.removeAllViews();

		List<String> pics = message.getPics();

		// getPics must not return null. An empty list hides the whole strip. A list that holds
		// only empty URLs keeps the strip visible but adds no thumbnails.
		if (pics.size() > 0) {
			holder.scrollView.setVisibility(View.VISIBLE);

			for (String url : pics) {
				if (!StringUtils.isEmpty(url)) {
					ImageView thumbnail = new ImageView(context);
					// Each thumbnail is 106 dp square, converted to pixels for the current screen
					// density, with 10 px of padding on each side.
					thumbnail.setLayoutParams(new ViewGroup.LayoutParams(
							DensityUtils.dip2px(context, 106), DensityUtils.dip2px(context, 106)));
					thumbnail.setPadding(10, 10, 10, 10);
					thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
					thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
					bitmapUtils.display(thumbnail, url);

					holder.imageContainer.addView(thumbnail);
				}
			}

		} else {
			holder.scrollView.setVisibility(View.GONE);
		}

		return convertView;
	}
}
