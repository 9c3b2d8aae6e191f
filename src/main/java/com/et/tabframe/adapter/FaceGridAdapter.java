/*
 * Feeds one page of an emoji grid. The constructor copies the drawable ids from the hosting
 * activity's emoji map into a list, and each page shows pageSize of them followed by one extra
 * fixed cell. Position p on page n maps to list index pageSize*n + p, and getItem and getView
 * apply the same mapping. The context must be an ExTieZhixiangQingActivity, which supplies both
 * the map and pageSize.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.ui.ExTieZhixiangQingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * @Description 表情适配
 */
public class FaceGridAdapter extends BaseAdapter {

	private Map<String, Integer> emojiMap;

	private LayoutInflater inflater;
	/**
	 * Drawable ids in the emoji map's iteration order; that order decides which emoji lands on
	 * which page.
	 */
	private List<Integer> values = new ArrayList<Integer>();
	private int page = 0;

	public FaceGridAdapter(Context context, int page) {
		inflater = LayoutInflater.from(context);
		this.page = page;
		emojiMap = ((ExTieZhixiangQingActivity) context).getEmojiMap();
		fillValues();
	}

	private void fillValues() {
		Set<Entry<String, Integer>> set = emojiMap.entrySet();
		Iterator<Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Entry<String, Integer> entry = iterator.next();
			values.add(entry.getValue());
		}
	}

	@Override
	public int getCount() {
		// One cell beyond the page size holds the fixed d_007 image.
		return ExTieZhixiangQingActivity.pageSize + 1;
	}

	@Override
	public Object getItem(int position) {
		if (position == ExTieZhixiangQingActivity.pageSize) {
			return R.drawable.d_007;
		}
		// For example, with a page size of 20, position 5 on page 2 reads index 45; indexes of 100
		// or more give null.
		int index = ExTieZhixiangQingActivity.pageSize * page + position;
		return index < 100 ? values.get(index) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FaceHolder holder = null;
		if (convertView == null) {
			holder = new FaceHolder();
			convertView = inflater.inflate(R.layout.simple_gallery_item1, null,
					false);
			holder.image = (ImageView) convertView
					.findViewById(R.id.gallery_image);
			convertView.setTag(holder);
		} else {
			holder = (FaceHolder) convertView.getTag();
		}
		
		if(position== ExTieZhixiangQingActivity.pageSize){
			holder.image.setImageResource(R.drawable.d_007);
			holder.image.setBackgroundDrawable(null);
		} else {
			int index = ExTieZhixiangQingActivity.pageSize * page + position;
			if (index < 100) {
				holder.image.setImageResource(values.get(ExTieZhixiangQingActivity.pageSize * page
						+ position));
			} else {
				// Clears the image, which matters on a recycled cell that showed an emoji before.
				holder.image.setImageDrawable(null);
			}
		}
		return convertView;
	}

}
