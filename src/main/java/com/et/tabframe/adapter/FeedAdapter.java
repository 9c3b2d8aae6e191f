/*
 * Shows reply items in listitem_letter_his rows: an avatar, the user name, a month-and-day date,
 * the text, a horizontal strip of thumbnail images and an image count. getView inflates new rows
 * and caches their views in a FeedViewHolder. Every field is rebound on each call because rows are
 * recycled. Images load through xUtils BitmapUtils, and tapping the count runs ShowLetterListener,
 * which reads this adapter's context.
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

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ReplyBean;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.StringUtils;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FeedAdapter extends BaseAdapter {
	Context context;
	private List<ReplyBean> items;
	private BitmapUtils imageLoader;
	private LayoutInflater inflater;
	/**
	 * These two fields are static and overwritten on every getView call. They hold the id and user
	 * name of whichever row was bound last, shared across all instances.
	 */
	public static int currentId;
	public static String currentName;
	
	   
	public FeedAdapter(Context context,List<ReplyBean> items) {
		this.context = context;
		this.items = items;
		imageLoader = new BitmapUtils(context);
	}


	/**
	 * Replaces the backing list only. The caller must call notifyDataSetChanged for the list view
	 * to redraw.
	 */
	public void setItems(List<ReplyBean> items) {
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
     
    	 FeedViewHolder holder;
        if(convertView == null){  
        	// The inflater is created from the context the first time a row has to be inflated.
        	inflater = LayoutInflater.from(context); 
        	convertView = inflater.inflate(R.layout.listitem_letter_his, null);  
            holder = new FeedViewHolder(this);  
            holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);  
            holder.name = (TextView)convertView.findViewById(R.id.letter_name);
            holder.date = (TextView)convertView.findViewById(R.id.letter_date);
            holder.content = (TextView)convertView.findViewById(R.id.content);
            holder.imageScroll = (HorizontalScrollView)convertView.findViewById(R.id.image_scroll);
            holder.imageContainer = (LinearLayout)convertView.findViewById(R.id.image_container);
            holder.count = (TextView)convertView.findViewById(R.id.count);
            
			AppConfig.scaleTextView(holder.count);
			AppConfig.scaleTextView(holder.content);
			AppConfig.scaleTextView(holder.name);
			AppConfig.scaleTextView(holder.date);
               
            convertView.setTag(holder);  
        } else {
            holder = (FeedViewHolder) convertView.getTag();
        }
        
         ReplyBean reply = items.get(position);
         currentId = reply.getId();
         currentName = reply.getUserName();
         imageLoader.display(holder.avatar, reply.getUserHead());
 		 holder.name.setText(currentName);
		 SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 Calendar c = Calendar.getInstance();
			try {
				// createTime is parsed as epoch milliseconds. A non-numeric value throws inside
				// this try, and the date text is cleared.
				c.setTime(new Date(Long.valueOf(reply.getCreateTime())));
				int y = c.get(Calendar.YEAR);
				int m = c.get(Calendar.MONTH);
				int d = c.get(Calendar.DAY_OF_MONTH);
				// Calendar.MONTH counts from zero, hence the +1. For example, a createTime falling
				// on 5 March gives MONTH 2 and DATE 5, shown as 3 and 5 with the month and day
				// suffixes.
				holder.date.setText(c.get(Calendar.MONTH)+1 + "月" + c.get(Calendar.DATE) + "日");
						

			} catch (Exception e) {
				holder.date.setText("");
			}


 		holder.content.setText(reply.getContent());
 		
 		// Dynamically add images
 		holder.imageContainer.removeAllViews();
 		// The container was just emptied, so a recycled row never keeps the previous reply's
 		// thumbnails. The strip is shown whenever the list is non-empty and empty strings are
 		// skipped, so a list of only empty strings gives a visible but empty strip.
 		List<String> pic = reply.getPic();
 		if(pic.size()>0){
 			holder.imageScroll.setVisibility(View.VISIBLE);
 		for(String s : pic){
 			if (StringUtils.isEmpty(s)) {
 				continue;
 			}
 			ImageView image = new ImageView(context);
 			// Each thumbnail is 60 dp square, converted to pixels for the screen density, with 5
 			// px padding on every side.
 			image.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 60), DensityUtils.dip2px(context, 60))); // 宽和高  
			 image.setPadding(5, 5, 5, 5);
			  image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			  // This second scale type replaces the first, so images are stretched to fill the
			  // square.
			  image.setScaleType(ImageView.ScaleType.FIT_XY);// 填充控件布局
			 
 		 	imageLoader.display(image, s);
 			holder.imageContainer.addView(image);
 		
 		}
 		} else {
 			holder.imageScroll.setVisibility(View.GONE);
 		}
 		
 		// Show the image count only when there are more than three images
 		int picCount = reply.getPicCount();
 		// For example, three images leave the count blank and four show "4".
 		if(picCount > 3){
 			holder.count.setText(picCount +"");
 		} else {
 			holder.count.setText("");
 		}
 		
 		// A new listener is attached on every bind. It holds the adapter rather than the row.
 		holder.count.setOnClickListener(new ShowLetterListener(this));
      
        return convertView;
    }

}
