/*
 * Binds a list of AreaBean items to rows inflated from the shared area row layout, and reuses
 * recycled rows through an ItemHolder stored as the row's tag. getView builds or recovers the
 * holder and passes it to bindView. bindView sets the row text from the organize name and picks
 * the click handler by position.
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
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseListAdapter<AreaBean> {

	private AreaDao areaDao;

	public AreaAdapter(Context context, List<AreaBean> list) {
		super(context, list);

		areaDao = new AreaDao(context);
	}

	private List<AreaBean> children = new ArrayList<AreaBean>();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;

		if (convertView == null) {
			holder = new ItemHolder(this);

			convertView = inflater.inflate(R.layout.list_view_item_area, null);

			holder.titleView = (TextView) convertView.findViewById(R.id.tv_area);
			AppConfig.scaleTextView(holder.titleView);
			holder.rootLayout = (LinearLayout) convertView
					.findViewById(R.id.layout_item_container);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);

			convertView.setTag(holder);
		} else {
			// A recycled row always came from this method, so its tag is the ItemHolder set above.
			holder = (ItemHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}
	 
	private void bindView(int position, ItemHolder holder) {
		// The first row hides the icon and gets an AreaItemClickListener. Every later row shows
		// the icon and gets an AreaSelectListener. Both listeners are built with this adapter and
		// the row position.
		if (position == 0) {
			holder.iconView.setVisibility(View.GONE);
			holder.rootLayout.setOnClickListener(new AreaItemClickListener(this, position));
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new AreaSelectListener(this, position));
		}

		holder.titleView.setText(list.get(position).getOrganizeName());
	}
}
