/*
 * Shows PositionBean items in listitem_search_nature rows and decides per row what a tap does. The
 * first row selects its item directly as a level "0" search. Every other row asks PositionDao for
 * children by its code. If children exist, the row drills into PositionZiActivity; if none do, it
 * selects itself as a level "1" search.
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
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PositionListAdapter2 extends BaseListAdapter<PositionBean> {
	private PositionDao positionCache = new PositionDao(context);
	/**
	 * Overwritten on each bind with the children of the row just looked up. Only its size is read.
	 */
	private List<PositionBean> childPositions = new ArrayList<PositionBean>();

	public PositionListAdapter2(Context context, List<PositionBean> list) {
		super(context, list);
	}

	private void bindView(int position, PositionViewHolder holder) {

		// Row 0 is handled by position alone and is never checked for children.
		if (position == 0) {
			holder.arrow.setVisibility(View.GONE);
			holder.container.setOnClickListener(new PositionSearchListener(this, position));
		} else {
			// This lookup runs on every bind, including each time a recycled row scrolls back into
			// view.
			childPositions = positionCache.findByParentCode(
					list.get(position).getPositionCode());
			if (childPositions.size() > 0) {
				holder.arrow.setVisibility(View.VISIBLE);
				holder.container.setOnClickListener(new PositionDrillListener(
						this, position));
			} else {
				holder.arrow.setVisibility(View.GONE);
				holder.container
						.setOnClickListener(new PositionSearchLeafListener(
								this, position));
			}
		}

		// The title is set after the listener so both reflect the same position.
		holder.title.setText(list.get(position).getPositionName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		PositionViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_search_nature,
					null);
			holder = new PositionViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.title_search_nature);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_search_nature);
			holder.arrow = (ImageView) convertView
					.findViewById(R.id.arrow_search_nature);
			AppConfig.scaleTextView(holder.title);

			convertView.setTag(holder);
		} else {
			holder = (PositionViewHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}
}
