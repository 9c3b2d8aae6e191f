/*
 * Shows IndustryBean items as rows of the shared area layout and decides for each row what a tap
 * does. Row 0 always ends the choice through IndustryClickListener. For any other row, bindView
 * asks the IndustryDao for records whose parent is that row's industry code. When records exist,
 * the arrow is shown and IndustryOpenClickListener is attached. When none exist, the arrow is
 * hidden and IndustryLeafClickListener selects the row directly.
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

public class IndustryAdapter extends BaseListAdapter<IndustryBean> {

	private IndustryDao industryRepo;

	public IndustryAdapter(Context context, List<IndustryBean> list) {
		super(context, list);

		// The DAO is created once per adapter and reused by every bind.
		industryRepo = new IndustryDao(context);
	}

	private List<IndustryBean> children = new ArrayList<IndustryBean>();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndustryViewHolder holder;

		if (convertView == null) {
			holder = new IndustryViewHolder(this);

			convertView = inflater.inflate(R.layout.list_view_item_area, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.tv_area);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_item_container);
			holder.arrowView = (ImageView) convertView
					.findViewById(R.id.iv_item_icon);

			AppConfig.scaleTextView(holder.nameView);

			convertView.setTag(holder);
		} else {
			holder = (IndustryViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}

	private void bindView(int position, IndustryViewHolder holder) {
		if (position == 0) {
			holder.arrowView.setVisibility(View.GONE);
			holder.container.setOnClickListener(new IndustryClickListener(this, position));
		} else {
			// The lookup runs on every bind of a non-first row, so each such bind makes one
			// findByParentId call. The result only decides the branch below and is replaced by the
			// next bind.
			children = industryRepo.findByParentId(list.get(position)
					.getIndustryCode());

			if (children.size() > 0) {
				holder.arrowView.setVisibility(View.VISIBLE);
				holder.container.setOnClickListener(new IndustryOpenClickListener(this, position));
			} else {
				holder.arrowView.setVisibility(View.GONE);
				holder.container.setOnClickListener(new IndustryLeafClickListener(this, position));
			}
		}
		holder.nameView.setText(list.get(position).getIndustryName());
	}
}
