/*
 * Fills a grid of ProductBean items, each cell showing an icon, the product name and the points
 * needed. getView inflates listitem_search_grid2 for new cells and caches their views in a
 * ScoreViewHolder tag. It then rebinds the item at that position on every call.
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
import com.et.tabframe.bean.ProductBean;

import java.util.List;

public class ScoreGridAdapter extends BaseAdapter {
	private Context context;
	private List<ProductBean> items;
	private LayoutInflater inflater;
	/**
	 * Icons are picked by cell position, not by product, so the order of this array sets which
	 * drawable each slot gets.
	 */
	private int[] icons = { R.drawable.score_1, R.drawable.score_2,
			R.drawable.score_5, R.drawable.score_6, R.drawable.score_3,
			R.drawable.score_4 };

	public ScoreGridAdapter(Context context, List<ProductBean> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Swapping the list does not redraw the grid; notifyDataSetChanged must follow.
	 */
	public void setItems(List<ProductBean> items) {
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

		ScoreViewHolder holder;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.listitem_search_grid2, null);
			holder = new ScoreViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.name = (TextView) convertView
					.findViewById(R.id.grid_name);
			holder.score = (TextView) convertView
					.findViewById(R.id.score);

			AppConfig.scaleTextView(holder.name);
			AppConfig.scaleTextView(holder.score);

			convertView.setTag(holder);
		} else {
			holder = (ScoreViewHolder) convertView.getTag();
		}

		ProductBean item = items.get(position);

		// The modulo cycles through the six icons. For example, position 7 gives 7 % 6 = 1, the
		// second entry, score_2.
		holder.icon.setBackgroundResource(icons[position % 6]);
		holder.name.setText(item.getProductName());
		// The needed points are shown as a number with a fixed suffix.
		holder.score.setText(item.getNeedIntegral() + "分");

		return convertView;
	}

}
