/*
 * Binds AppliedJobBean items into listitem_job rows, showing address, position, company, a
 * relative apply time, a match percentage, an area name and a distance. getView inflates new rows
 * and caches their views in a JobListViewHolder tag. bindView then refills every field from the
 * item at that position, so recycled rows show current values. The area name is looked up in
 * BaseDao using the job's salary as the code.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.AppliedJobBean;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.PercentFormatter;
import com.et.tabframe.widget.DistanceFormatter;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.Date;
import java.util.List;

public class JobListAdapter extends BaseListAdapter<AppliedJobBean> {

	/**
	 * Field initialisers run after super(context, list) returns, so this reads the inherited
	 * context only once the base constructor has run.
	 */
	private BaseDao cache = new BaseDao(
			context);

	public JobListAdapter(Context context, List<AppliedJobBean> list) {
		super(context, list);
	}

	private void bindView(int position, JobListViewHolder holder) {
		AppliedJobBean job = list.get(position);

		holder.category.setText("[" + job.getJobAddress() + "]");
		holder.title.setText(job.getPositionName());
		holder.company.setText(job.getCompanyName());
		// getApplyTime is treated as epoch milliseconds and passed to DateUtils2 to get a relative
		// time label.
		holder.date.setText(DateUtils2.formatRelativeTime(new Date(job
				.getApplyTime())));
		PercentFormatter pf = new PercentFormatter();
		holder.salary.setText(pf.formatPercent(job.getMatchResult()));

		// toString is called on the salary, so a null salary throws NullPointerException here. A
		// code with no match clears the area text so a recycled row does not keep the old value.
		BaseBean area = cache.findByCode(
				job.getSalary().toString());
		if (area != null) {
			holder.area.setText(area.getName());
		} else {
			holder.area.setText("");
		}

		// Any exception while formatting the distance is caught and replaced by a fixed fallback
		// text.
		try {
			holder.distance.setText(DistanceFormatter.formatDistance(job.getDistance()));
		} catch (Exception e) {
			holder.distance.setText("距离暂时不确定");
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		JobListViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_job, null);
			holder = new JobListViewHolder();
			holder.company = (TextView) convertView.findViewById(R.id.company);
			holder.category = (TextView) convertView
					.findViewById(R.id.category);
			holder.date = (TextView) convertView.findViewById(R.id.job_date);
			holder.salary = (TextView) convertView.findViewById(R.id.salary);
			holder.title = (TextView) convertView.findViewById(R.id.job_title);
			holder.area = (TextView) convertView.findViewById(R.id.job_area);
			holder.distance = (TextView) convertView.findViewById(R.id.job_distance);
			holder.labelTop = (TextView) convertView.findViewById(R.id.label_top);
			holder.labelBottom = (TextView) convertView.findViewById(R.id.label_bottom);

			AppConfig.scaleTextView(holder.labelTop);
			AppConfig.scaleTextView(holder.labelBottom);
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.category);
			AppConfig.scaleTextView(holder.distance);
			AppConfig.scaleTextView(holder.salary);
			AppConfig.scaleTextView(holder.company);
			AppConfig.scaleTextView(holder.area);
			AppConfig.scaleTextView(holder.date);

			convertView.setTag(holder);
		} else {
			holder = (JobListViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}
}
