/*
 * Binds IssueBean items to sub_imagetxt_list_item rows, showing an icon, a name and a status
 * badge. A row's views are looked up once when it is inflated and kept in an ImageTextViewHolder
 * in its tag. Recycled rows therefore only rebind data.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.IssueBean;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class ImageTextAdapter extends BaseAdapter {

	private Context context;
	private List<IssueBean> items;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;

	public ImageTextAdapter(Context context, List<IssueBean> items) {
		this.context = context;
		this.items = items;
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * Swaps the list reference only, so the caller must notify the list view to redraw.
	 */
	public void setItems(List<IssueBean> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// items must be non-null; an empty list shows no rows.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageTextViewHolder holder;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.sub_imagetxt_list_item, null);
			
			holder = new ImageTextViewHolder(this);
			
			holder.picture = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.textview);
			holder.badge = (ImageView) convertView.findViewById(R.id.badge);
			holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);

			// Text scaling happens only on inflation, so a recycled row is not scaled again.
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.subtitle);
			
			convertView.setTag(holder);
		} else {
			holder = (ImageTextViewHolder) convertView.getTag();
		}

		IssueBean bean = items.get(position);
		
		// The icon loads from getIcon through the BitmapUtils created once per adapter.
		bitmapUtils.display(holder.picture, bean.getIcon());
		
		holder.title.setText(bean.getName());
		
		// Status 2 shows the badge and status 1 hides it. Any other status also hides it.
		int badgeType = bean.getStatus();
		if(badgeType == 2)
			holder.badge.setVisibility(View.VISIBLE);
		else
			holder.badge.setVisibility(View.GONE);

		return convertView;
	}
}
