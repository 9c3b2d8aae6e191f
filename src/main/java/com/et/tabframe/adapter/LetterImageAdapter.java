/*
 * Feeds one page of image cells to an adapter view, taking drawable resource ids from the map
 * returned by MyLetterActivity.getEmoticons. Each page has MyLetterActivity.pageSize image cells
 * plus a final delete cell. A cell's overall index is pageSize * page + position. For example,
 * with a pageSize of 20, page 2 and position 5 map to index 45.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.ui.MyLetterActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class LetterImageAdapter extends BaseAdapter {

	private int page = 0;

	private LayoutInflater inflater;

	private Map<String, Integer> letterIndexMap;

	private List<Integer> resIds = new ArrayList<Integer>();

	/**
	 * 构造函数
	 */
	public LetterImageAdapter(Context context, int page) {
		inflater = LayoutInflater.from(context);
		this.page = page;
		// The context must be a MyLetterActivity, or this cast throws.
		letterIndexMap = ((MyLetterActivity) context).getEmoticons();
		initResIds();
	}

	/**
	 * 初始化
	 */
	private void initResIds() {
		// Resource ids are copied in the map's entry iteration order, and that order decides the
		// order of the cells.
		Iterator<Entry<String, Integer>> iterator = letterIndexMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, Integer> entry = iterator.next();
			resIds.add(entry.getValue());
		}
	}

	@Override
	public int getCount() {
		// The one extra cell beyond pageSize holds the delete button.
		return MyLetterActivity.pageSize + 1;
	}

	@Override
	public Object getItem(int position) {
		if (position == MyLetterActivity.pageSize) {
			return R.drawable.editer_btn_delete_n;
		}
		int index = MyLetterActivity.pageSize * page + position;
		return index < 100 ? resIds.get(index) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LetterImageHolder holder;

		if (view == null) {
			holder = new LetterImageHolder();
			view = inflater.inflate(R.layout.row_letter_image, null, false);
			holder.image = (ImageView) view.findViewById(R.id.image);

			view.setTag(holder);
		} else {
			holder = (LetterImageHolder) view.getTag();
		}

		if (position == MyLetterActivity.pageSize) {
			holder.image.setImageResource(R.drawable.editer_btn_delete_n);
			holder.image.setBackgroundDrawable(null);
		} else {
			int index = MyLetterActivity.pageSize * page + position;
			// Indexes of 100 or more get no image, which leaves the cell blank.
			if (index < 100) {
				holder.image.setImageResource(resIds.get(index));
			} else {
				holder.image.setImageDrawable(null);
			}

		}

		return view;
	}

}
