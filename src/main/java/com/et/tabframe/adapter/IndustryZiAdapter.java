/*
 * Displays IndustryBean items in the shared area row layout as plain selectable rows. getView
 * inflates or recycles a row through an IndustryZiViewHolder. bindView then hides the arrow, sets
 * the industry name and attaches an IndustryZiClickListener for that position.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.IndustryBean;

import java.util.List;

public class IndustryZiAdapter extends BaseListAdapter<IndustryBean> {

	public IndustryZiAdapter(Context context, List<IndustryBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndustryZiViewHolder holder;

		if (convertView == null) {
			holder = new IndustryZiViewHolder(this);

			convertView = inflater.inflate(R.layout.list_view_item_area, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.tv_area);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_item_container);
			holder.arrowView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);

			AppConfig.scaleTextView(holder.nameView);

			convertView.setTag(holder);
		} else {
			holder = (IndustryZiViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	/**
	 * No DAO lookup happens here, so every row is treated as a leaf and the arrow is always
	 * hidden.
	 */
	private void bindView(int position, IndustryZiViewHolder holder) {
		holder.arrowView.setVisibility(View.GONE);
		// A new listener is attached on each bind, so a recycled row acts on its current position.
		holder.container.setOnClickListener(new IndustryZiClickListener(this, position));
		holder.nameView.setText(list.get(position).getIndustryName());
	}
}
