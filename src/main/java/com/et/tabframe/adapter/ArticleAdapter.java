/*
 * Binds ForumPost items into list rows that show the author's avatar and name, a date, the title
 * and content, a sideways strip of photos, counts, and a comment area with an emoji panel. getView
 * inflates item_article only when no row is being recycled, keeps the row's views in an
 * ArticleViewHolder stored as the row tag, and then bindItem fills the row for its position. Each
 * bind attaches new listener objects that capture the holder and the post, so a recycled row never
 * acts on an earlier post. The inputManager field is shared: bindListeners sets it, and
 * CommentToggleListener and EmojiCheckListener read it to hide the keyboard.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArticleAdapter extends BaseListAdapter<ForumPost> implements View.OnTouchListener {
	/**
	 * Java runs field initializers after the superclass constructor returns, so this runs after
	 * super(context, items), and the loaders built in the constructor can use it.
	 */
	private Resources resources = context.getResources();
	/**
	 * Loads avatars and shows img_user_head when a load fails.
	 */
	private BitmapUtils coverLoader;
	/**
	 * Loads post photos and shows img_default_photo when a load fails.
	 */
	private BitmapUtils photoLoader;

	public ArticleAdapter(Context context, List<ForumPost> items) {

		super(context, items);
		coverLoader = new BitmapUtils(context, App.getStoragePath()
				+ "/cache").configDefaultLoadFailedImage(BitmapFactory
				.decodeResource(resources, R.drawable.img_user_head));
		photoLoader = new BitmapUtils(context, App.getStoragePath()
				+ "/cache").configDefaultLoadFailedImage(BitmapFactory
				.decodeResource(resources, R.drawable.img_default_photo));

	}

	/**
	 * Runs on every bind, so each reuse of a row replaces its touch, click and checked-change
	 * listeners.
	 */
	private void bindListeners(final ArticleViewHolder holder) {
		holder.commentInput.setOnTouchListener(this);
		// If the service lookup throws, inputManager is set to null rather than keeping the handle
		// from an earlier bind.
		try {
			inputManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
		} catch (Exception ex) {
			inputManager = null;
		}
		holder.commentToggle.setOnClickListener(new CommentToggleListener(this, holder));
		holder.emojiCheckBox.setOnCheckedChangeListener(new EmojiCheckListener(this, holder));
	}

	/**
	 * position must lie inside the list, or list.get throws.
	 */
	private void bindItem(final ArticleViewHolder holder, final int position) {
		final ForumPost bean = list.get(position);
		bindListeners(holder);
		coverLoader.display(holder.avatarView, bean.getUserHead());

		holder.titleView.setText(bean.getUserName());

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();

		try {

			// createTime is a string of epoch milliseconds. A non-numeric value throws, and the
			// date text is cleared.
			Date date = new Date(Long.valueOf(bean.getCreateTime()));
			// Calendar.MONTH counts from zero, so a March date gives 2 and the +1 below turns it
			// into 3.
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);

			// A post made on March 7 is shown as 3月7日.
			holder.dateView.setText((cal.get(Calendar.MONTH) + 1) + "月"
					+ cal.get(Calendar.DAY_OF_MONTH) + "日");

		} catch (Exception ex) {
			holder.dateView.setText("");
		}
		holder.tagView.setText(bean.getTitle());
		holder.summaryView.setText(bean.getContent());
		// Any exception while building the photo strip, such as a null picture list, empties and
		// hides the strip instead of failing the bind.
		try {
			List<String> list = bean.getPic();
			if (list.size() > 0) {
				holder.photoScroll.setVisibility(View.VISIBLE);
				// A recycled row still holds the previous post's images, so the container is
				// cleared before the new ones are added.
				holder.photoContainer.removeAllViews();
				for (int i = 0; i < list.size(); i++) {
					// Limits the strip to one image per picture URL.
					if (holder.photoContainer.getChildCount() >= list.size()){
						continue;
					}
					ImageView imageView = new ImageView(context);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context,
							106), DensityUtils.dip2px(context, 106)));
					imageView.setPadding(10, 10, 10, 10);
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					// FIT_XY is set last, so it is the scale type in effect and each photo is
					// stretched to the 106dp square.
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					photoLoader.display(imageView, list.get(i));
					// PhotoClickListener reads this index back to tell the viewer which photo was
					// tapped.
					imageView.setTag(i);
					imageView.setOnClickListener(new PhotoClickListener(this, bean));
					holder.photoContainer.addView(imageView);

				}

			} else {
				holder.photoScroll.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			holder.photoContainer.removeAllViews();
			holder.photoScroll.setVisibility(View.GONE);
		}

		// Adding "" turns the int into text. Passing the int alone would make setText treat it as
		// a resource id.
		holder.likeCountView.setText(bean.getPraise() + "");
		holder.viewCountView.setText(bean.getReplyCount() + "");
		// Written only when the value exceeds 3; otherwise the view is cleared.
		int circleType = bean.getPicCount();
		if (circleType > 3) {
			holder.commentCountView.setText(circleType + "");
		} else {
			holder.commentCountView.setText("");
		}

		// The empty handler makes the container clickable, so taps between photos do nothing.
		holder.photoContainer.setOnClickListener(new NoopClickListener(this));
		// A tap sends a praise request, and PraiseCallback then updates this holder and this bean.
		holder.praiseRow.setOnClickListener(new PraiseClickListener(this, bean, holder));
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ArticleViewHolder holder = null;
		// Views are looked up only when a row is first inflated. Later binds reuse them through
		// the row tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_article, null);
			holder = new ArticleViewHolder(this);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.article_user_avatar);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.article_title);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.article_date);
			holder.tagView = (TextView) convertView
					.findViewById(R.id.article_tag);
			holder.summaryView = (TextView) convertView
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

			holder.viewCountView = (TextView) convertView
					.findViewById(R.id.article_comment_count_bottom);

			holder.divider = convertView.findViewById(R.id.article_divider);
			holder.commentCountView = (TextView) convertView
					.findViewById(R.id.article_comment_count);
			holder.separator = convertView.findViewById(R.id.article_separater);
			holder.commentInput = (ClearEditText) convertView
					.findViewById(R.id.post_content_input);
			holder.commentToggle = (ImageButton) convertView
					.findViewById(R.id.jt_footer_comment);

			holder.commentPanel = convertView
					.findViewById(R.id.jt_comment_panel);

			holder.footer = convertView.findViewById(R.id.jt_footer);
			holder.emojiCheckBox = (CheckBox) convertView
					.findViewById(R.id.jt_emoji_check);
			holder.emojiPanel = (LinearLayout) convertView
					.findViewById(R.id.jt_emoji_panel);

			holder.praiseRow = (LinearLayout) convertView
					.findViewById(R.id.item_praise);

			holder.actionRow = (LinearLayout) convertView
					.findViewById(R.id.item_action_row);
			// Text scaling is applied once per inflated row, not on each rebind.
			AppConfig.scaleTextView(holder.viewCountView);
			AppConfig.scaleTextView(holder.likeCountView);
			AppConfig.scaleTextView(holder.commentCountView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.dateView);
			AppConfig.scaleTextView(holder.tagView);
			AppConfig.scaleTextView(holder.summaryView);

			convertView.setTag(holder);
		} else {
			holder = (ArticleViewHolder) convertView.getTag();
		}
		bindItem(holder, position);

		return convertView;
	}



	/**
	 * Holds the keyboard service handle that bindListeners refreshes and that the comment and
	 * emoji listeners use.
	 */
	InputMethodManager inputManager;

	/**
	 * Returning false leaves the touch unconsumed, so the comment input still handles it as usual.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
