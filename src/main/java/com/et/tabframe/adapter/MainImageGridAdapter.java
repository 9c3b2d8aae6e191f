/*
 * Fills one page of the emoji grid for MainActivity1. The static emoji map is flattened into a
 * list of drawable ids. getItem and getView read this page's slice of that list, at an offset of
 * pageSize times the page number. The cell after the slice is always a delete key. Recycled
 * emoji_cell views are rebound through a MainImageHolder kept in their tag.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainImageGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private int page = 0;

	private Map<String, Integer> imageMap;

	private List<Integer> imageIds = new ArrayList<Integer>();

	public MainImageGridAdapter(Context context, int page) {
		this.inflater = LayoutInflater.from(context);
		this.page = page;

		// Casting checks that the context is a MainActivity1; any other context throws here.
		MainActivity1 mainActivity = (MainActivity1) context;
		this.imageMap = MainActivity1.getEmojiMap();

		loadImageIds();
	}

	private void loadImageIds() {
		// The map's iteration order decides each icon's page and cell.
		for (Map.Entry<String, Integer> entry : imageMap.entrySet()) {
			imageIds.add(entry.getValue());
		}
	}

	@Override
	public int getCount() {
		// One cell is added for the delete key.
		return MainActivity1.pageSize + 1;
	}

	@Override
	public Object getItem(int position) {
		if (position == MainActivity1.pageSize) {
			return R.drawable.del;
		}
		// If pageSize were 20, position 7 on page 0 would give 7, and on page 2 it would give 47.
		int imageId = (MainActivity1.pageSize * page) + position;
		// Indices from 100 up return null.
		return imageId < 100 ? imageIds.get(imageId) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainImageHolder imageHolder = null;
		if (convertView == null) {
			imageHolder = new MainImageHolder();
			convertView = inflater.inflate(R.layout.emoji_cell, null, false);
			imageHolder.imageView = (ImageView) convertView
					.findViewById(R.id.emoji_grid_image_cell);
			convertView.setTag(imageHolder);
		} else {
			imageHolder = (MainImageHolder) convertView.getTag();
		}

		if (position == MainActivity1.pageSize) {
			imageHolder.imageView.setImageResource(R.drawable.del);
			// The delete cell shows the del image with no background.
			imageHolder.imageView.setBackgroundDrawable(null);
		} else {
			int imageId = (MainActivity1.pageSize * page) + position;
			if (imageId < 100) {
				imageHolder.imageView.setImageResource(imageIds.get(imageId));
			} else {
				// At index 100 or more the cell is cleared, so a reused view shows nothing.
				imageHolder.imageView.setImageDrawable(null);
			}
		}

		return convertView;
	}

}
