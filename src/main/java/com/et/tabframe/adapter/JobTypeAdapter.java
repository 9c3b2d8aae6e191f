/*
 * Lists BaseBean entries by name so the user can pick a job type, using item_jobtype_list rows.
 * getView inflates the row and caches its views in a JobTypeViewHolder only when no row is being
 * recycled. bindItem then hides the arrow, sets the name and attaches a JobTypeClickListener for
 * that position. That listener saves the choice and closes the screen.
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

public class JobTypeAdapter extends BaseListAdapter<BaseBean> {

	public JobTypeAdapter(Context context, List<BaseBean> items) {

		super(context, items);

	}

	/**
	 * A new listener is attached on every bind, so a recycled row always reports its current
	 * position.
	 */
	private void bindItem(int position, final JobTypeViewHolder holder) {
		// The arrow is hidden on every row, including recycled ones.
		holder.arrowView.setVisibility(View.GONE);
		holder.rowView.setOnClickListener(new JobTypeClickListener(this,
				position));
		holder.nameView.setText(list.get(position).getName());
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		JobTypeViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_jobtype_list, null);
			holder = new JobTypeViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.jt_list_name);
			holder.rowView = (LinearLayout) convertView.findViewById(R.id.jt_list_row);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.jt_list_arrow);
			AppConfig.scaleTextView(holder.nameView);
			convertView.setTag(holder);
		} else {
			holder = (JobTypeViewHolder) convertView.getTag();
		}
		bindItem(position, holder);
		return convertView;
	}
}
