/*
 * Shows a list of MessageBean2 posts. Each row has the author's avatar and name, a relative
 * creation time, the message with emoji rendered, and a horizontal strip of picture thumbnails.
 * Rows are recycled through a PostViewHolder kept in the view's tag. Tapping a thumbnail opens the
 * picture viewer at that picture, and tapping the strip container opens it with no index.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.MessageBean2;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.EmojiSpanner;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.StringUtils;
import com.lidroid.xutils.BitmapUtils;

import java.sql.Date;
import java.util.List;

public class PostListAdapter extends BaseAdapter {

	private Resources resources;
	/**
	 * It is package-visible so the click listeners can start activities from it.
	 */
	Context context;
	private LayoutInflater inflater;
	private List<MessageBean2> items;
	private BitmapUtils bitmapUtils;

	public PostListAdapter(Context context, List<MessageBean2> items) {
		this.context = context;
		this.items = items;
		resources = context.getResources();
		// Avatars are cached in a cache folder under the app storage path.
		bitmapUtils = new BitmapUtils(context, App.getStoragePath() + "/cache");// 图片工具类
		// When an avatar fails to load, the default avatar image is shown.
		bitmapUtils.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources, R.drawable.deaultavatar));
	}

	/**
	 * Only the list is replaced; the caller still has to call notifyDataSetChanged to redraw.
	 */
	public void setItems(List<MessageBean2> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return this.items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewgroup) {
		PostViewHolder postViewHolder;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.cell_postlist, null);
			postViewHolder = new PostViewHolder(this);
			postViewHolder.titleView = (TextView) convertView
					.findViewById(R.id.postlist_cell_title);
			postViewHolder.timeView = (TextView) convertView
					.findViewById(R.id.postlist_cell_time);
			postViewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.postlist_cell_image);
			postViewHolder.contentView = (TextView) convertView
					.findViewById(R.id.postlist_cell_content);
			postViewHolder.tagScrollView = (HorizontalScrollView) convertView
					.findViewById(R.id.postlist_cell_tag_scroll);

			postViewHolder.tagContainer = (LinearLayout) convertView
					.findViewById(R.id.postlist_cell_tag_container);
			// Text is scaled once, on first inflation, because recycled rows keep the scaled size.
			AppConfig.scaleTextView(postViewHolder.contentView);
			AppConfig.scaleTextView(postViewHolder.titleView);
			AppConfig.scaleTextView(postViewHolder.timeView);
			convertView.setTag(postViewHolder);
		} else {
			postViewHolder = (PostViewHolder) convertView.getTag();
		}

		MessageBean2 post = items.get(i);
		this.bitmapUtils.display(postViewHolder.imageView, post.getUserHead());
		postViewHolder.titleView.setText(post.getUserName());
		// createTime is read as milliseconds since the epoch, which is what java.sql.Date expects.
		String dateString = DateUtils2.formatRelativeTime(new Date(post
				.getCreateTime()));
		postViewHolder.timeView.setText(dateString);

		// 加载表情
		EmojiSpanner emojiSpanner = new EmojiSpanner();
		emojiSpanner.setEmojiText(post.getMessage(), postViewHolder.contentView,
				context);

		// Thumbnails left over from a recycled row are removed before this post's thumbnails are
		// added.
		postViewHolder.tagContainer.removeAllViews();
		List<String> list = post.getPics();
		if (list.size() > 0) {
			// A list holding one empty string means there are no pictures, so the strip is hidden.
			if (list.size() == 1 && list.get(0).equals("")) {
				postViewHolder.tagScrollView.setVisibility(View.GONE);
			} else {
				postViewHolder.tagScrollView.setVisibility(View.VISIBLE);
				// After removeAllViews the child count is zero, so this holds for every non-empty
				// list.
				if (list.size() > postViewHolder.tagContainer.getChildCount()) {
					for (int j = 0; j < list.size(); j++) {
						// Empty entries are skipped, but the tag keeps j as the index into the
						// full list, so the viewer opens at the right picture.
						if (!StringUtils.isEmpty(list.get(j))) {
							ImageView view = new ImageView(context);
							// Each thumbnail is 106dp square, converted to pixels, with 10px
							// padding.
							view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils
									.dip2px(context, 106.0F), DensityUtils.dip2px(
									context, 106.0F)));
							view.setPadding(10, 10, 10, 10);
							view.setScaleType(ImageView.ScaleType.FIT_CENTER);
							// FIT_XY is set last, so it is the scale type in effect.
							view.setScaleType(ImageView.ScaleType.FIT_XY);
							((App) App.getInstance()).getApiClient().loadImage(view, list.get(j),
									0);
							view.setTag(j);
							view.setOnClickListener(new PostImageClickListener(
									this, post));
							postViewHolder.tagContainer.addView(view);
						}
					}
				}
			}
		} else {
			postViewHolder.tagScrollView.setVisibility(View.GONE);
		}
		// This is set on every bind, so the listener always points at the post now shown.
		postViewHolder.tagContainer.setOnClickListener(new PostClickListener(
				this, post));

		return convertView;
	}

}
