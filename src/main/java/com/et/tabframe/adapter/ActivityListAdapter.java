/*
 * Binds ForumPost items to activity_item rows and caches each row's views in an ActivityViewHolder
 * kept as the row's tag. Each getView call fills the avatar, name, date, title, body, a strip of
 * photos, praise and reply counts and a picture-count badge. It then attaches new click listeners
 * that carry this adapter together with the row's post or position. Those listeners read the
 * package-private context, items and presenter fields, and the detail listener writes the static
 * selectedPosition.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.util.DensityUtils;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.fragment.PostPublishFragment;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityListAdapter extends BaseAdapter {

	/**
	 * Must be a MainActivity, because the detail and close listeners cast it to find the loading
	 * layout.
	 */
	Context context;
	/**
	 * Read by position when a row is tapped. setItems only swaps this reference, so callers call
	 * notifyDataSetChanged themselves.
	 */
	List<ForumPost> items;
    PostPublishFragment presenter;
	/**
	 * Index of the last row opened in detail, written by ActivityDetailClickListener. Because it
	 * is static, every adapter instance shares it, and it is 0 until the first tap.
	 */
	static int selectedPosition = 0;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;

	/**
	 * Overwritten by each constructor call, so getInstance returns the newest adapter, or null
	 * before any exists.
	 */
	private static ActivityListAdapter instance;
	public ActivityListAdapter(Context context, PostPublishFragment presenter, List<ForumPost> items) {
		instance = this;
		
		this.context = context;
		this.presenter = presenter;
		this.items = items;
		bitmapUtils = new BitmapUtils(context);
	}

	public static ActivityListAdapter getInstance(){
		return instance;
	}
	
	public static int getSelectedPosition(){
		return selectedPosition;
	}
	
	public List<ForumPost> getItems(){
		return items;
	}
	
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ActivityViewHolder holder;

		// Only a newly inflated row looks up its views and scales their text. A recycled row takes
		// the holder from its tag, so scaling never runs twice on one row.
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.activity_item, null);
			
			holder = new ActivityViewHolder(this);
			
			holder.picture = (ImageView) convertView.findViewById(R.id.activityIcon);
			holder.title = (TextView) convertView.findViewById(R.id.activityTitle);
			holder.date = (TextView) convertView.findViewById(R.id.activityDate);
			holder.content = (TextView) convertView.findViewById(R.id.activityMainText);
			holder.subtitle = (TextView) convertView.findViewById(R.id.activitySubtitle);
			holder.imageScroll = (HorizontalScrollView)convertView.findViewById(R.id.activityImageScroll);
			
			holder.imageContainer = (LinearLayout)convertView.findViewById(R.id.activitySvContent);
			
			holder.praiseButton = (ImageButton) convertView.findViewById(R.id.activityPraise);
			holder.praiseCount = (TextView) convertView.findViewById(R.id.activityPraiseNum);
			
			holder.closeButton = (ImageButton) convertView.findViewById(R.id.activityDelete);
			holder.viewCount = (TextView) convertView.findViewById(R.id.activityViewNum);
			
			holder.badgeLayout = convertView.findViewById(R.id.activityMultipicLayout);
			holder.badgeCount = (TextView)convertView.findViewById(R.id.activityMultipicAmount);		
			
			AppConfig.scaleTextView(holder.viewCount);
			AppConfig.scaleTextView(holder.praiseCount);
			AppConfig.scaleTextView(holder.badgeCount);
			
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.date);
			AppConfig.scaleTextView(holder.content);
			AppConfig.scaleTextView(holder.subtitle);

			convertView.setTag(holder);
		} else {
			holder = (ActivityViewHolder) convertView.getTag();
		}

		final ForumPost bean = items.get(position);
		
		bitmapUtils.display(holder.picture, bean.getUserHead());
		holder.title.setText(bean.getUserName());
		
		SimpleDateFormat Sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");	
        Calendar calendar = Calendar.getInstance();
        try{
        	// createTime must be epoch milliseconds as a string. On failure, the date view is
        	// cleared.
        	calendar.setTime(new Date(Long.valueOf(bean.getCreateTime()))); 
	        int year = calendar.get(Calendar.YEAR);
	        int month = calendar.get(Calendar.MONTH);
	        int day = calendar.get(Calendar.DAY_OF_MONTH);
	        // Calendar.MONTH counts from 0, so month 0 and day 5 print as 1月5日. The day follows
	        // the device's default time zone.
	        holder.date.setText((month+1) + "月" + day + "日");
        }catch(Exception ex){
        	holder.date.setText("");
        	
        }
        
		holder.content.setText(bean.getTitle());
		holder.subtitle.setText(bean.getContent());
		
		//截取上传的照片
		List<String> photos = bean.getPic();
		// a recycled row still holds the previous post's images
		holder.imageContainer.removeAllViews();
		// The pic list must be non-null, because a null list throws out of getView. A post without
		// photos needs an empty list, which hides the strip.
		if(photos.size() > 0){
			
			holder.imageScroll.setVisibility(View.VISIBLE);
			
			// Each path gets a new 106dp square view, converted to pixels for the screen density,
			// with 10 raw pixels of padding. FIT_XY, set last, stretches the photo to fill the
			// square.
			for(String path : photos){
				ImageView imgview = new ImageView(context);
				imgview.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 106.0F), DensityUtils.dip2px(context, 106.0F)));
				imgview.setPadding(10, 10, 10, 10);
				imgview.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imgview.setScaleType(ImageView.ScaleType.FIT_XY);

				bitmapUtils.display(imgview, path);
				
				holder.imageContainer.addView(imgview);
			}
			
		}else{
			holder.imageScroll.setVisibility(View.GONE);
		}
		
		// Appending an empty string turns the int into text, whereas setText(int) would treat it
		// as a string resource id. The viewCount label is filled from getReplyCount.
		holder.praiseCount.setText(bean.getPraise() + "");
		holder.viewCount.setText(bean.getReplyCount() + "");
		
		int picCount = bean.getPicCount();
		// The badge shows only above three: picCount 5 shows "5", while picCount 3 hides it.
		// picCount is the bean's own value, not the size of the pic list.
		if(picCount > 3){
			holder.badgeLayout.setVisibility(View.VISIBLE);
			holder.badgeCount.setText(picCount + "");
		}else{
			holder.badgeLayout.setVisibility(View.GONE);
		}
		
		// Listeners are rebuilt on every bind so a recycled row never keeps the previous post or
		// position.
		holder.imageContainer.setOnClickListener(new ActivityImageClickListener(this, bean));
		// Gets this row's holder and post so the reply can write the new count straight into them.
		holder.praiseButton.setOnClickListener(new ActivityPraiseClickListener(this, bean, holder));
		holder.closeButton.setOnClickListener(new ActivityHideBarClickListener(this));

		convertView.setOnClickListener(new ActivityDetailClickListener(this, position));
		return convertView;
	}
}
