/*
 * Fills one page of an emoticon grid: pageSize cells taken from PostPublishFragment's emoticon
 * resources, followed by one delete cell. The resource ids are copied into a list in the map's
 * values order, and page picks a window of that list, so cell position p on page k shows id number
 * pageSize*k+p.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.fragment.PostPublishFragment;

import java.util.ArrayList;
import java.util.List;

/** One emoticon grid page of PostPublishFragment, ending in a delete cell. */
public class EmoticonAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private int page = 0;

	private List<Integer> imageIds = new ArrayList<Integer>();

	public EmoticonAdapter(Context context, int page) {
		this.inflater = LayoutInflater.from(context);
		this.page = page;
		imageIds.addAll(PostPublishFragment.getEmoticonResources().values());
	}

	@Override
	public int getCount() {
		return PostPublishFragment.pageSize + 1;
	}

	@Override
	public Object getItem(int position) {
		if (position == PostPublishFragment.pageSize) {
			return R.drawable.del;
		}
		int index = PostPublishFragment.pageSize * page + position;
		// Example with pageSize 20: page 1, position 3 gives index 23; positions past the end of
		// the list on the last page return null and show an empty cell.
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

		if (position == PostPublishFragment.pageSize) {
			holder.imageView.setImageResource(R.drawable.del);
			holder.imageView.setBackgroundDrawable(null);
		} else {
			int index = PostPublishFragment.pageSize * page + position;
			if (index < imageIds.size()) {
				holder.imageView.setImageResource(imageIds.get(index));
			} else {
				// Clearing the image matters because a recycled cell may still hold an emoticon
				// from an earlier position.
				holder.imageView.setImageDrawable(null);
			}
		}
		return convertView;
	}
}
