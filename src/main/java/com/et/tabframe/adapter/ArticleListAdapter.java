/*
 * Renders ForumPost items as list cards with an avatar, author name, date, title, emoji-rendered
 * content, a photo strip, like and comment counts, and a pinned marker. getView inflates
 * item_article_list only when no row is being recycled, keeps the row's views in an
 * ArticleCardHolder on the row tag, and then binds the post at that position. Listeners attached
 * on each bind capture the adapter, holder, position and post. Photo taps open the image viewer,
 * the like row sends a praise request, and the comment row and the whole row go to handlers that
 * are given the post. The constructor records the newest adapter in a static field, and each bind
 * writes the author name to the static lastTitle.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.format.EmojiSpanner;
import com.zaltatra.commonlib.util.DensityUtils;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArticleListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Resources resources;
	private BitmapUtils coverLoader;
	private BitmapUtils photoLoader;
	/**
	 * Each constructor call replaces it, so it always refers to the most recently built adapter.
	 */
	private static ArticleListAdapter instance;
	Context context;
	static int counter = 0;
	List<ForumPost> items;

	/**
	 * Overwritten on every getView call, so it holds the author name of the last row bound, not of
	 * any particular position.
	 */
	public static String lastTitle;

	/**
	 * Both bitmap loaders use the same cache folder under App.getStoragePath() and differ only in
	 * the image they show when a load fails.
	 */
	public ArticleListAdapter(Context context, List<ForumPost> items) {
		instance = this;
		this.context = context;
		this.items = items;
		resources = this.context.getResources();
		coverLoader = new BitmapUtils(context, App.getStoragePath()
				+ "/cache").configDefaultLoadFailedImage(BitmapFactory
				.decodeResource(resources, R.drawable.img_user_head));
		photoLoader = new BitmapUtils(context, App.getStoragePath()
				+ "/cache").configDefaultLoadFailedImage(BitmapFactory
				.decodeResource(resources, R.drawable.img_default_photo));
	}

	/**
	 * Swaps the backing list without refreshing. The list view shows the new items only after
	 * notifyDataSetChanged is called.
	 */
	public void setItems(List<ForumPost> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id follows the position rather than the post when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ArticleCardHolder holder = null;
		if (convertView == null) {

			// The inflater is created the first time a row has to be inflated.
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_article_list, null);
			holder = new ArticleCardHolder(this);
			holder.stickView = (ImageView)convertView.findViewById(R.id.createpostrowdown); 
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.article_user_avatar);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.article_title);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.article_date);
			holder.tagView = (TextView) convertView
					.findViewById(R.id.article_tag);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.article_summary);
			holder.photoScroll = (HorizontalScrollView) convertView
					.findViewById(R.id.article_photo_scroll);
			holder.photoContainer = (LinearLayout) convertView
					.findViewById(R.id.article_photo_container);
			holder.likeButton = (ImageButton) convertView
					.findViewById(R.id.article_like_ibtn);

			holder.likeCountView = (TextView) convertView
					.findViewById(R.id.article_like_count);

			holder.shareButton = (ImageButton) convertView
					.findViewById(R.id.article_share_ibtn);

			holder.commentCountView = (TextView) convertView
					.findViewById(R.id.article_comment_count_bottom);

			holder.likeRow = (LinearLayout) convertView
					.findViewById(R.id.article_row_likeinfo);

			holder.commentRow = (LinearLayout) convertView
					.findViewById(R.id.article_row_commentinfo);

			holder.rowView = (RelativeLayout) convertView
					.findViewById(R.id.postrowall);

			AppConfig.scaleTextView(holder.commentCountView);
			AppConfig.scaleTextView(holder.likeCountView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.timeView);
			AppConfig.scaleTextView(holder.tagView);
			AppConfig.scaleTextView(holder.contentView);

			convertView.setTag(holder);
		} else {
			holder = (ArticleCardHolder) convertView.getTag();
		}
		final ForumPost bean = items.get(position);

		// An empty avatar URL is overwritten on the bean itself, so the change stays in the list
		// that backs the adapter.
		if (bean.getUserHead().equals("")) {
			bean.setUserHead("asda");
		}
		coverLoader.display(holder.avatarView, bean.getUserHead());
		lastTitle = bean.getUserName();
		holder.titleView.setText(lastTitle);

		

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();

		try {

			// createTime is epoch milliseconds stored as a string. If it won't parse, dateView
			// is left blank.
			Date date = new Date(Long.valueOf(bean.getCreateTime()));
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);

			holder.timeView.setText((cal.get(Calendar.MONTH) + 1) + "月"
					+ cal.get(Calendar.DAY_OF_MONTH) + "日");

		} catch (Exception ex) {
			holder.timeView.setText("");
		}
		holder.tagView.setText(bean.getTitle());
		// The content goes through EmojiSpanner, which is given the target view and the context
		// rather than returning text.
		EmojiSpanner spanner = new EmojiSpanner();
		spanner.setEmojiText(bean.getContent(), holder.contentView, context);

		try {
			List<String> list = bean.getPic();
			if (list.size() > 0) {
				holder.photoScroll.setVisibility(View.VISIBLE);
				holder.photoContainer.removeAllViews();
				for (int i = 0; i < list.size(); i++) {
					// Limits the strip to one image per picture URL. The container was cleared
					// just above, so stale images from a recycled row are gone.
					if (holder.photoContainer.getChildCount() >= list.size()) {
						continue;
					}
					ImageView imageView = new ImageView(context);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils
							.dip2px(context, 106), DensityUtils.dip2px(context,
							106)));
					imageView.setPadding(10, 10, 10, 10);
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					photoLoader.display(imageView, list.get(i));
					// ArticlePhotoClickListener parses this index into the viewer's id extra.
					imageView.setTag(i);
					imageView.setOnClickListener(new ArticlePhotoClickListener(this, bean));
					holder.photoContainer.addView(imageView);

				}

			} else {

				holder.photoScroll.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			holder.photoContainer.removeAllViews();
			holder.photoScroll.setVisibility(View.GONE);
		}
		
		// Likes are clamped for display: 12000 shows as 9999+, 0 or a negative number shows as 0,
		// and 37 shows as 37.
		if(bean.getPraise() > 9999){
			holder.likeCountView.setText("9999+");
		}else if(bean.getPraise() < 1){
			holder.likeCountView.setText("0");
		}else {
		holder.likeCountView.setText(bean.getPraise() + "");
		}
		 // A flag of 1 selects the lit icon. Any other value, including 0, selects the unlit one.
		 if(bean.getFlag() == 1){
			 holder.likeButton.setBackgroundResource(R.drawable.icon_light); 
		 }else {
			 holder.likeButton.setBackgroundResource(R.drawable.icon_light_b); 
		 }
		
		// Replies above 9999 show as 9999+. Unlike likes, every lower value, negatives included,
		// is shown as it is.
		if(bean.getReplyCount() > 9999){
		holder.commentCountView.setText("9999+");
		}else{
			holder.commentCountView.setText(bean.getReplyCount() + "");
		}
		holder.photoContainer.setOnClickListener(new NoopItemClickListener(this));

		 // position is captured at bind time. LikeClickListener uses it to look the post up again
		 // when the row is tapped.
		 holder.likeRow.setOnClickListener(new LikeClickListener(this, holder,
		 position,bean));
		holder.commentRow.setOnClickListener(new ArticleDetailClickListener(
				this,bean));
		holder.rowView.setOnClickListener(new RowClickListener(this,bean,position));
		// Only a stick value of 1 shows the pinned marker. The marker is hidden otherwise because
		// the row may be recycled from a pinned post.
		if(bean.getStick() == 1){
			holder.stickView.setVisibility(View.VISIBLE); 
		}else {
			holder.stickView.setVisibility(View.GONE); 
		}
		return convertView;
	}
}
