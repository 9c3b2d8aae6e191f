/*
 * Supplies one page of an icon grid for IssueFileActivity. The constructor copies the values of
 * the activity's image resource map into a flat list. Each page then shows pageSize icons starting
 * at pageSize * page, followed by one delete button as the last cell. The context passed in must
 * be an IssueFileActivity, because the constructor casts it to fetch the map.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.ui.IssueFileActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class IconGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Integer> iconIds = new ArrayList<Integer>();
	private Map<String, Integer> iconMap;
	private int page = 0;

	public IconGridAdapter(Context context, int page) {
		inflater = LayoutInflater.from(context);
		this.page = page;
		iconMap = ((IssueFileActivity) context).getImageResources();
		loadIcons();
	}

	/**
	 * Icons are added in the map's iteration order, and that order decides which icon lands in
	 * which cell on every page.
	 */
	private void loadIcons() {
		Iterator<Entry<String, Integer>> iter = iconMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iter
					.next();
			iconIds.add(entry.getValue());
		}
	}

	/**
	 * The grid always has one cell more than pageSize; the extra cell is the delete button.
	 */
	public int getCount() {
		return IssueFileActivity.pageSize + 1;
	}

	public Object getItem(int position) {
		// The last cell reports the delete drawable id instead of an icon.
		if (position == IssueFileActivity.pageSize) {
			return R.drawable.btn_del_normal;
		}
		// This is the index into the flat icon list. Indexes of 100 or more give null instead of
		// reading the list.
		int index = IssueFileActivity.pageSize * page + position;
		return index < 100 ? iconIds.get(index) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		IconViewHolder holder;
		if (convertView == null) {
			holder = new IconViewHolder();
			convertView = inflater.inflate(R.layout.post_gridview_item, null,
					false);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.smily_img);
			convertView.setTag(holder);
		} else {
			holder = (IconViewHolder) convertView.getTag();
		}
		// The delete cell also clears the background drawable.
		if (position == IssueFileActivity.pageSize){
			holder.iconView.setImageResource(R.drawable.btn_del_normal);
			holder.iconView.setBackgroundDrawable(null);
		}else{
			// For example, with pageSize 20 and page 2, position 3 reads iconIds index 43.
			int index = IssueFileActivity.pageSize * page + position;
			// Indexes of 100 or more get no image, so the cell is left blank.
			if(index < 100){
				holder.iconView.setImageResource(iconIds.get(index));
			}else{
				holder.iconView.setImageDrawable(null);
			}
		}

		return convertView;
	}

}
