/*
 * Shows a list of BaseBean dictionary entries as name-only rows in the classification_item layout,
 * with the row arrow hidden. getView inflates a row once, caches its views in an
 * ArriveTimeViewHolder on the view tag, and on every call binds the row through bindItem, which
 * attaches an ArriveTimeClickListener for that position.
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
import com.et.tabframe.bean.BaseBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

/** 到岗时间列表 */
public class ArriveTimeAdapter extends BaseListAdapter<BaseBean> {

	public ArriveTimeAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	private void bindItem(int position, ArriveTimeViewHolder holder) {
		holder.arrowView.setVisibility(View.GONE);
		// A new listener is set on each bind because a recycled row may now show a different
		// position; the listener reads the entry again at click time.
		holder.rootLayout.setOnClickListener(new ArriveTimeClickListener(this, position));
		holder.nameView.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ArriveTimeViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.classification_item, null);
			holder = new ArriveTimeViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.class_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.classification_item_layout);
			holder.arrowView = (ImageView) view.findViewById(R.id.class_arrow);
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else {
			holder = (ArriveTimeViewHolder) view.getTag();
		}
		bindItem(position, holder);
		return view;
	}
}
