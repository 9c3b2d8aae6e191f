/*
 * Shows BaseBean names in listitem_search_nature rows as a flat, single-level choice list. getView
 * inflates a row once and keeps its views in a NatureViewHolder tag. bindView hides the arrow and
 * attaches a fresh NatureSelectListener for the current position on every call, so a recycled row
 * always selects the item it now shows.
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

public class NatureListAdapter extends BaseListAdapter<BaseBean> {

	public NatureListAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	private void bindView(int position, NatureViewHolder holder) {
		// The arrow is hidden on every row, since a tap here selects the item and closes the
		// screen rather than opening a sub-list.
		holder.arrow.setVisibility(View.GONE);
		holder.container.setOnClickListener(new NatureSelectListener(this, position));
		holder.title.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		NatureViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_search_nature,
					null);
			holder = new NatureViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.title_search_nature);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_search_nature);
			holder.arrow = (ImageView) convertView
					.findViewById(R.id.arrow_search_nature);
			AppConfig.scaleTextView(holder.title);
			convertView.setTag(holder);
		} else {
			holder = (NatureViewHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}
}
