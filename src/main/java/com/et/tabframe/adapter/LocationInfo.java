/*
 * Fills one page of an emoji grid: maxImageCount cells taken from
 * HuoDongXiangQingActivity.iconMap, followed by one delete cell. The icon ids are copied into a
 * list in the map's values order, and page picks a window of that list, so cell position p on page
 * k shows id number maxImageCount*k+p.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.ui.HuoDongXiangQingActivity;

import java.util.ArrayList;
import java.util.List;

/** One emoji grid page of HuoDongXiangQingActivity, ending in a delete cell. */
public class LocationInfo extends BaseAdapter {

	private LayoutInflater inflater;

	private int page = 0;

	private List<Integer> imageIds = new ArrayList<Integer>();

	public LocationInfo(Context context, int page) {
		this.inflater = LayoutInflater.from(context);
		this.page = page;
		imageIds.addAll(HuoDongXiangQingActivity.iconMap.values());
	}

	@Override
	public int getCount() {
		return HuoDongXiangQingActivity.maxImageCount + 1;
	}

	@Override
	public Object getItem(int position) {
		if (position == HuoDongXiangQingActivity.maxImageCount) {
			return R.drawable.del;
		}
		int index = HuoDongXiangQingActivity.maxImageCount * page + position;
		// Example with maxImageCount 20: page 2, position 5 gives index 45; positions past the end
		// of the list on the last page return null and show an empty cell.
		return index < imageIds.size() ? imageIds.get(index) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		if (convertView == null) {
			holder = new ImageViewHolder();
			convertView = inflater.inflate(R.layout.emoji_cell, null, false);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.emoji_grid_image_cell);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		if (position == HuoDongXiangQingActivity.maxImageCount) {
			holder.imageView.setImageResource(R.drawable.del);
			holder.imageView.setBackgroundDrawable(null);
		} else {
			int index = HuoDongXiangQingActivity.maxImageCount * page + position;
			if (index < imageIds.size()) {
				holder.imageView.setImageResource(imageIds.get(index));
			} else {
				// Clearing the image matters because a recycled cell may still hold an icon from
				// an earlier position.
				holder.imageView.setImageDrawable(null);
			}
		}
		return convertView;
	}
}
