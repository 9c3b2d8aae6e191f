/*
 * Shows second-level positions as rows without an arrow. Tapping a row chooses that position
 * through PositionSubClickListener. Rows come from the classification item layout with scaled name
 * text, and are reused through a PositionSubViewHolder kept in the tag.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.PositionBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

/**
 * 二级职位
 * 
 * 
 */
public class PositionSubAdapter extends BaseListAdapter<PositionBean> {

	public PositionSubAdapter(Context context, List<PositionBean> list) {
		super(context, list);
	}

	private void bindItem(int position, PositionSubViewHolder holder) {
		// The arrow is always hidden here, since choosing a row ends the selection.
		holder.arrowView.setVisibility(View.GONE);
		// A fresh listener on each bind keeps a recycled row tied to its current position.
		holder.rootLayout.setOnClickListener(new PositionSubClickListener(this, position));
		holder.nameView.setText(list.get(position).getPositionName());
	}

	public View getView(int position, View view, ViewGroup parent) {
		PositionSubViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.classification_item, null);
			holder = new PositionSubViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.class_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.classification_item_layout);
			holder.arrowView = (ImageView) view.findViewById(R.id.class_arrow);
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else {
			holder = (PositionSubViewHolder) view.getTag();
		}
		bindItem(position, holder);
		return view;
	}
}
