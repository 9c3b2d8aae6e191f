/*
 * Shows majors as rows with a single title and chooses each row's tap behavior from listType. With
 * type 2, rows hide the next arrow and select the major; with any other type, rows show the arrow
 * and open MajorListActivity for that major.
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
import com.et.tabframe.bean.MajorBean;

import java.util.List;

public class MajorAdapter extends BaseListAdapter<MajorBean> {

	/**
	 * Fixed at construction; the value 2 makes rows select a major, and every other value makes
	 * them drill down.
	 */
	private int listType;

	public MajorAdapter(Context context, List<MajorBean> list, int listType) {
		super(context, list);
		this.listType = listType;
	}

	private void bindView(int position, MajorItemHolder holder) {

		// The listener is replaced on every bind, because a recycled row may still hold a listener
		// for a different position.
		if (listType == 2) {
			holder.iconView.setVisibility(View.GONE);
			holder.rootLayout
					.setOnClickListener(new MajorSelectListener(this, position));
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rootLayout
					.setOnClickListener(new MajorDrillListener(this, position));
		}

		holder.titleView.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MajorItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_list_item, null);
			holder = new MajorItemHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.sign_in_title);
			holder.rootLayout = (LinearLayout) convertView
					.findViewById(R.id.rootLayout);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.sign_in_icon_next);

			AppConfig.scaleTextView(holder.titleView);
			convertView.setTag(holder);
		} else {
			holder = (MajorItemHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}

}
