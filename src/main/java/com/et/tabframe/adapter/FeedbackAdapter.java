/*
 * Builds feedback topic rows for a list. getView inflates feedback_item once per recycled row,
 * caches its views in a FeedbackHolder, and fills them from the TopicDetail at the position:
 * avatar, relative time, emoji title and body, a horizontal strip of picture thumbnails and the
 * reply count. Two BitmapUtils loaders share one disk cache but fall back to different default
 * images. A row tap opens the topic through FeedbackItemClickListener, and a thumbnail tap opens
 * the picture viewer at that picture's index. The context must be a UserFeedBackActivity for the
 * emoji text.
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
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.TopicDetail;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.EmojiSpanner;
import com.et.tabframe.ui.UserFeedBackActivity;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.StringUtils;
import com.lidroid.xutils.BitmapUtils;

import java.util.Date;
import java.util.List;

/**
 * 意见反馈列表适配器
 */
public class FeedbackAdapter extends BaseAdapter {
	Context context = null;
	private LayoutInflater inflater = null;
	private List<TopicDetail> items;
	/**
	 * Static and rewritten on every getView call, so they hold the avatar, name and id of the row
	 * bound most recently, not of a row the user picked.
	 */
	public static int currentId;
	public static String currentName;
	public static String currentImage;
	private BitmapUtils imageLoader;
	private BitmapUtils thumbLoader;

	private Resources resources = null;

	public FeedbackAdapter(Context context, List<TopicDetail> items) {
		this.context = context;
		this.items = items;
		resources = this.context.getResources();
		// Loads picture thumbnails with default_image as the failure image; thumbLoader below uses
		// po_default for avatars instead.
		this.imageLoader = new BitmapUtils(context, App.getStoragePath() + "/cache")
				.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
						resources, R.drawable.default_image));
		this.thumbLoader = new BitmapUtils(context, App.getStoragePath() + "/cache")
				.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
						resources, R.drawable.po_default));
	}

	/**
	 * Only swaps the list reference; the caller must still call notifyDataSetChanged for the list
	 * to redraw.
	 */
	public void setItems(List<TopicDetail> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedbackHolder holder = null;
		if (convertView == null) {
			// The inflater is created lazily on the first row that needs inflating and is reused
			// afterwards.
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.feedback_item, null);
			holder = new FeedbackHolder(this);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.comment_item_avatarImage);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.comment_item_nameText);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.comment_item_timeText);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.feedback_item_titleText1);
			holder.bodyView = (TextView) convertView
					.findViewById(R.id.feedback_item_bodyText1);
			holder.imageScroll = (HorizontalScrollView) convertView
					.findViewById(R.id.feedback_item_imageScroll);
			holder.imageContainer = (LinearLayout) convertView
					.findViewById(R.id.feedback_item_imageContainer);
			holder.actionButton = (ImageButton) convertView
					.findViewById(R.id.feedback_item_actionButton);
			holder.countView = (TextView) convertView
					.findViewById(R.id.feedback_item_countText);
			holder.extraView = (TextView) convertView
					.findViewById(R.id.activity_info_extra_1);
			AppConfig.scaleTextView(holder.countView);
			AppConfig.scaleTextView(holder.nameView);
			AppConfig.scaleTextView(holder.dateView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.bodyView);
			AppConfig.scaleTextView(holder.extraView);
			convertView.setTag(holder);
		} else {
			holder = (FeedbackHolder) convertView.getTag();
		}
		TopicDetail topic = items.get(position);
		currentId = topic.getId();
		currentName = topic.getUserName();
		currentImage = topic.getUserHead();
		if (topic.getUserHead().equals("")) {
			topic.setUserHead("asd");
		}
		thumbLoader.display(holder.avatar, currentImage);

		holder.nameView.setText(currentName);
		// createTime is millisecond text; a value that is not a decimal long throws
		// NumberFormatException out of getView.
		holder.dateView.setText(DateUtils2.formatRelativeTime(new Date(Long
				.parseLong(topic.getCreateTime()))));

		holder.titleView.setText(topic.getTitle());

		EmojiSpanner emjo = new EmojiSpanner();
		emjo.setEmojiText(topic.getContent(), holder.bodyView, context);

		// These calls run after EmojiSpanner, so the title and body finally shown are the
		// activity's buildEmojiText results.
		holder.titleView.setText(((UserFeedBackActivity) context)
				.buildEmojiText(topic.getTitle()));
		holder.bodyView.setText(((UserFeedBackActivity) context)
				.buildEmojiText(topic.getContent()));

		List<String> list = topic.getPic();
		// 添加列表元素的时候加上序号轨迹
		System.out.println(position + "");
		for (int i = 0; i < list.size(); i++) {
			System.out.println(list.get(i));
		}

		// An empty list, or one holding a single empty string, hides the strip; any other list
		// rebuilds the thumbnails.
		if (list.size() > 0) {
			if (list.size() == 1 && list.get(0).equals("")) {
				holder.imageScroll.setVisibility(View.GONE);
			} else {
				holder.imageContainer.removeAllViews();
				holder.imageScroll.setVisibility(View.VISIBLE);
				// 清除容器再添加内容
				if (list.size() > holder.imageContainer.getChildCount()) {
					// removeAllViews has just emptied the container, so the size check above
					// passes for any non-empty list, and one thumbnail is added per non-empty URL.
					for (int i = 0; i < list.size(); i += 1) {
						if (!StringUtils.isEmpty(list.get(i))) {
							ImageView imageView = new ImageView(context);
							// Each thumbnail is 106 dp square, converted to pixels for the screen
							// density.
							imageView
									.setLayoutParams(new ViewGroup.LayoutParams(
											DensityUtils.dip2px(context, 106.0F), DensityUtils.dip2px(context,
													106.0F)));
							imageView.setPadding(10, 10, 10, 10);
							imageView
									.setScaleType(ImageView.ScaleType.FIT_CENTER);
							imageView.setScaleType(ImageView.ScaleType.FIT_XY);

							imageLoader.display(imageView, list.get(i));
							// The tag is the index in the full picture list, empty entries
							// included, which FeedbackImageClickListener reads back. For example,
							// in ["", "a", "b"] the thumbnail for "b" is tagged 2.
							imageView.setTag(i);
							imageView
									.setOnClickListener(new FeedbackImageClickListener(
											this, topic));
							holder.imageContainer.addView(imageView);

						}
					}

				}
			}
		} else {
			holder.imageScroll.setVisibility(View.GONE);
		}
		// The listener gets the whole picture list, empty entries included, along with the topic.
		convertView.setOnClickListener(new FeedbackItemClickListener(this,
				list, topic));

		topic.getPicCount();
		// Appending an empty string makes the count a String, so setText does not treat the int as
		// a resource id.
		holder.countView.setText(topic.getReplyCount() + "");

		// Both listeners are rebuilt on each bind; their click handlers have empty bodies.
		holder.imageContainer
				.setOnClickListener(new FeedbackRowClickListener(this));
		holder.actionButton
				.setOnClickListener(new FeedbackButtonClickListener(this));
		return convertView;
	}

}
