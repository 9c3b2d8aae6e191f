/*
 * Lists EducationBean rows in the record_item layout, each with the education name and its start
 * and end day. getView inflates and scales the three text views once per recycled row, keeps them
 * in an EducationViewHolder on the tag, and bindView refills them for the current position.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.EducationBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.sql.Date;
import java.util.List;

/** 教育经历: name with start and end dates. */
public class EducationAdapter extends BaseListAdapter<EducationBean> {

	public EducationAdapter(Context context, List<EducationBean> list) {
		super(context, list);
	}

	private void bindView(int position, EducationViewHolder holder) {
		EducationBean bean = list.get(position);
		holder.nameView.setText(bean.getEducationName());
		// Times are epoch milliseconds; java.sql.Date prints them as yyyy-mm-dd.
		holder.startDateView.setText(new Date(bean.getStartTime()) + "");
		// The printed day follows the default time zone, so a time at midnight UTC can show as the
		// previous day west of UTC.
		holder.endDateView.setText(new Date(bean.getEndTime()) + "");
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		EducationViewHolder holder;
		if (view == null) {
			// Inflated with a null parent, so the layout root's own layout parameters are not
			// applied against the list.
			view = inflater.inflate(R.layout.record_item, null);
			holder = new EducationViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.recordItem_name);
			holder.startDateView = (TextView) view.findViewById(R.id.recordItem_start_date);
			holder.endDateView = (TextView) view.findViewById(R.id.recordItem_end_date);
			AppConfig.scaleTextView(holder.endDateView);
			AppConfig.scaleTextView(holder.startDateView);
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else {
			holder = (EducationViewHolder) view.getTag();
		}
		bindView(position, holder);
		return view;
	}
}
