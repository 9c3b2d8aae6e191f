/*
 * Lists BaseBean items by name in the shared area row layout, with the arrow icon always hidden.
 * Each bind attaches a NianxianClickListener for the row's position. Rows are recycled through a
 * NianxianViewHolder stored as the row tag.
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
import com.et.tabframe.bean.BaseBean;

import java.util.List;

public class NianxianAdapter extends BaseListAdapter<BaseBean> {

	public NianxianAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NianxianViewHolder holder;

		// Inflation and text scaling happen only when no recycled row is offered.
		if (convertView == null) {
			holder = new NianxianViewHolder(this);

			convertView = inflater.inflate(R.layout.list_view_item_area, null);

			holder.titleView = (TextView) convertView.findViewById(R.id.tv_area);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_item_container);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);

			AppConfig.scaleTextView(holder.titleView);

			convertView.setTag(holder);
		} else {
			holder = (NianxianViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	private void bindView(int position, NianxianViewHolder holder) {
		holder.iconView.setVisibility(View.GONE);
		// The listener is recreated on each bind because a recycled row may now stand for a
		// different position.
		holder.container.setOnClickListener(new NianxianClickListener(this, position));
		holder.titleView.setText(list.get(position).getName());
	}

}
