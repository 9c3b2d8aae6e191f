/*
 * Binds ForumPost items to post_item rows for a HomeFragment, caching each row's views in a
 * PostViewHolder2 kept as the row's tag. Each bind fills the row's text, a tappable photo strip,
 * the counts and a badge. It then attaches new listeners carrying this adapter and the row's
 * position or post, and those listeners read the package-private context, items and bottomBar
 * fields.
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
import com.et.tabframe.fragment.HomeFragment;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostListAdapter2 extends BaseAdapter {

	/**
	 * Must be a MainActivity, because DetailClickListener and HideBarClickListener cast it to find
	 * the loading layout.
	 */
	Context context;
	/**
	 * Read by position at click time by DetailClickListener and PraiseClickListener2, so it must
	 * still match the rows shown.
	 */
	List<ForumPost> items;
	HomeFragment bottomBar;
	/**
	 * Index of the last row opened in detail. It is shared by all instances and stays 0 until a
	 * row is tapped.
	 */
	static int selectedPosition = 0;
	
	/**
	 * Holds the user name of the row bound most recently, which follows scroll order rather than
	 * any selection.
	 */
	public static String currentTitle;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;

	private static PostListAdapter2 instance;
	public PostListAdapter2(Context context, HomeFragment bottomBar, List<ForumPost> items) {
		instance = this;
		
		this.context = context;
		this.bottomBar = bottomBar;
		this.items = items;
		bitmapUtils = new BitmapUtils(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {

		PostViewHolder2 holder;
		
		// Views are looked up and text scaled only for a newly inflated row; recycled rows reuse
		// the tagged holder.
		if(convertView == null){
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.post_item, null);
			
			holder = new PostViewHolder2(this);
			
			holder.picture = (ImageView)convertView.findViewById(R.id.imageIcon);
			holder.title = (TextView) convertView.findViewById(R.id.titleView);
			holder.date = (TextView) convertView.findViewById(R.id.dateView);
			holder.content = (TextView) convertView.findViewById(R.id.mainText);
			holder.subtitle = (TextView) convertView.findViewById(R.id.subtitleView);
			holder.imageScroll = (HorizontalScrollView)convertView.findViewById(R.id.imagescroll);
			holder.imageContainer = (LinearLayout)convertView.findViewById(R.id.svContent);
			holder.praiseButton = (ImageButton) convertView.findViewById(R.id.praise);
			holder.praiseCount = (TextView) convertView.findViewById(R.id.praise_num);
			holder.closeButton = (ImageButton) convertView.findViewById(R.id.deletePost);
			holder.viewCount = (TextView) convertView.findViewById(R.id.view_num);
			
			holder.badgeLayout = convertView.findViewById(R.id.multipicLayout);
			holder.badgeCount = (TextView)convertView.findViewById(R.id.multipicAmount);
			
			AppConfig.scaleTextView(holder.viewCount);
			AppConfig.scaleTextView(holder.praiseCount);
			AppConfig.scaleTextView(holder.badgeCount);
			
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.date);
			AppConfig.scaleTextView(holder.content);
			AppConfig.scaleTextView(holder.subtitle);
			
			convertView.setTag(holder);
		}else{
			holder = (PostViewHolder2) convertView.getTag();
		}
		
		final ForumPost bean = items.get(position);
		
		bitmapUtils.display(holder.picture, bean.getUserHead());
		
		currentTitle = bean.getUserName();
		holder.title.setText(currentTitle);
		
		SimpleDateFormat Sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");	
        Calendar calendar = Calendar.getInstance();
        try{
        	// createTime must be epoch milliseconds as a string. If parsing fails, the date view
        	// is cleared.
        	calendar.setTime(new Date(Long.valueOf(bean.getCreateTime()))); 
	        int year = calendar.get(Calendar.YEAR);
	        int month = calendar.get(Calendar.MONTH);
	        int day = calendar.get(Calendar.DAY_OF_MONTH);
	        // Calendar.MONTH counts from 0, so month 0 and day 5 print as 1月5日, in the device's
	        // default time zone.
	        holder.date.setText((month+1)+"月"+day+"日");
        }catch(Exception ex){
        	holder.date.setText("");
        }
		
		holder.content.setText(bean.getTitle());
		holder.subtitle.setText(bean.getContent());
		
		//截取上传的照片
		List<String> photos = bean.getPic();
		// Any exception while building the photo strip, including a null pic list, empties and
		// hides the strip.
		try{
			// a recycled row still holds the previous post's images
			holder.imageContainer.removeAllViews();
			if(photos.size() > 0){
				
				holder.imageScroll.setVisibility(View.VISIBLE);
				
				for(int i = 0; i < photos.size(); i++){
					
					ImageView imgview = new ImageView(context);
					// Each photo gets a 106dp square, converted to pixels for the screen density,
					// plus 10 raw pixels of padding. FIT_XY, set last, stretches the photo to fill
					// it.
					imgview.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 106.0F), DensityUtils.dip2px(context, 106.0F)));
					imgview.setPadding(10, 10, 10, 10);
					imgview.setScaleType(ImageView.ScaleType.FIT_CENTER);
					imgview.setScaleType(ImageView.ScaleType.FIT_XY);

					bitmapUtils.display(imgview, photos.get(i));
					// The loop index is stored as the tag so ImageClickListener can send which
					// photo was tapped.
					imgview.setTag(i);
					imgview.setOnClickListener(new ImageClickListener(this, bean));
					
					holder.imageContainer.addView(imgview);
				}
				
			}else{
				holder.imageScroll.setVisibility(View.GONE);
			}
		}catch(Exception ex){
			// Clearing again drops any image views the loop added before the failure.
			holder.imageContainer.removeAllViews();
			holder.imageScroll.setVisibility(View.GONE);
		}
		
		
		// Concatenating with an empty string turns the int into text, whereas setText(int) would
		// look up a string resource. The viewCount label is filled from getReplyCount.
		holder.praiseCount.setText(bean.getPraise() + "");
		holder.viewCount.setText(bean.getReplyCount() + "");
		
		int picCount = bean.getPicCount();
		// The badge shows only above three: picCount 5 shows "5", while picCount 3 hides it. The
		// bean's own picCount is used, not the size of the pic list.
		if(picCount > 3){
			holder.badgeLayout.setVisibility(View.VISIBLE);
			holder.badgeCount.setText(picCount + "");
		}else{
			holder.badgeLayout.setVisibility(View.GONE);
		}
		
		// Replaces any listener the recycled container had; taps on the photos go to their own
		// ImageClickListener.
		holder.imageContainer.setOnClickListener(new EmptyClickListener(this));
		
		// The request id is read from items at this position when tapped, while the reply updates
		// the captured bean and holder.
		holder.praiseButton.setOnClickListener(new PraiseClickListener2(this, position, holder, bean));
		
		holder.closeButton.setOnClickListener(new HideBarClickListener(this));
		
		convertView.setOnClickListener(new DetailClickListener(this, position));
		
		return convertView;
	}
}
