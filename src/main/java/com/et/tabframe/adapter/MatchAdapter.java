/*
 * Shows BaseBean names as plain rows with the arrow icon hidden, inflating sign_list_item once for
 * each new row and reusing its MatchItemHolder from the tag. Each bind attaches a fresh
 * MatchClickListener for the current position, so a recycled row reports the right item when
 * tapped.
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

public class MatchAdapter extends BaseListAdapter<BaseBean> {

	public MatchAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	private void bindView(final int position, MatchItemHolder holder) {

		// Set on every bind; MajorAdapter uses the same layout and can show this arrow.
		holder.iconView.setVisibility(View.GONE);
		holder.rootLayout
				.setOnClickListener(new MatchClickListener(this, position));
		holder.titleView.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MatchItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_list_item, null);
			holder = new MatchItemHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.sign_in_title);
			holder.rootLayout = (LinearLayout) convertView
					.findViewById(R.id.rootLayout);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.sign_in_icon_next);

			AppConfig.scaleTextView(holder.titleView);
			convertView.setTag(holder);
		} else {
			holder = (MatchItemHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}

}
