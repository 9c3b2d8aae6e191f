/*
 * Lists IndustryBean items in the shared area row layout, with no special first row. For every
 * position, bindView asks the IndustryDao for records whose parent is the row's industry code. A
 * non-empty result shows the arrow and attaches IndustryShiXiOpenClickListener. An empty result
 * hides the arrow and attaches IndustryShiXiLeafClickListener. Rows are recycled through an
 * IndustrySubViewHolder kept as the row tag.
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
import com.et.tabframe.cache.IndustryDao;

import java.util.ArrayList;
import java.util.List;

public class IndustrySubAdapter extends BaseListAdapter<IndustryBean> {

	private IndustryDao industryRepo;

	public IndustrySubAdapter(Context context, List<IndustryBean> list) {
		super(context, list);

		industryRepo = new IndustryDao(context);
	}

	private List<IndustryBean> children = new ArrayList<IndustryBean>();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndustrySubViewHolder holder;

		// View lookups and text scaling happen only when a row is first inflated. Recycled rows
		// reuse the holder.
		if (convertView == null) {
			holder = new IndustrySubViewHolder(this);

			convertView = inflater.inflate(R.layout.list_view_item_area, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.tv_area);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_item_container);
			holder.arrowView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);

			AppConfig.scaleTextView(holder.nameView);

			convertView.setTag(holder);
		} else {
			holder = (IndustrySubViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	private void bindView(int position, IndustrySubViewHolder holder) {
		// Unlike IndustryAdapter, row 0 is checked for children like any other row. The child list
		// is fetched again on each bind, and recycled rows get fresh visibility and a fresh
		// listener.
		children = industryRepo.findByParentId(list.get(position)
				.getIndustryCode());

		if (children.size() > 0) {
			holder.arrowView.setVisibility(View.VISIBLE);
			holder.container.setOnClickListener(new IndustryShiXiOpenClickListener(this, position));
		} else {
			holder.arrowView.setVisibility(View.GONE);
			holder.container.setOnClickListener(new IndustryShiXiLeafClickListener(this, position));
		}

		holder.nameView.setText(list.get(position).getIndustryName());
	}
}
