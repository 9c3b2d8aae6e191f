/*
 * Lists RecommendJobBean rows in the jobsummaryitem layout. Each bind writes the position name, a
 * relative release time, the dictionary name for the salary code and the match result as a
 * percent; by layout id, companyNameView carries the release time and salaryView the match
 * percent.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.RecommendJobBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.PercentFormatter;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

/** 公司全部岗位: position, release time, salary name and match percent. */
public class PositionListAdapter extends BaseListAdapter<RecommendJobBean> {

	/**
	 * Local dictionary access, created once per adapter and queried on every bind.
	 */
	BaseDao dao;

	public PositionListAdapter(Context context, List<RecommendJobBean> list) {
		super(context, list);
		dao = new BaseDao(context);
	}

	private void bindView(int position, JobSummaryHolder holder) {
		RecommendJobBean bean = list.get(position);
		holder.positionNameView.setText(bean.getPositionName());
		// Release time is epoch milliseconds; a job released 90 minutes ago shows as 1小时前 through
		// DateUtils2.formatRelativeTime.
		holder.companyNameView.setText(DateUtils2.formatRelativeTime(new java.util.Date(bean
				.getReleaseTime())));
		// The numeric salary becomes a text code for the dictionary lookup; an unknown code blanks
		// the category, which also clears text left in a recycled row.
		BaseBean bb = dao.findByCode(bean.getSalary() + "");
		if (bb != null) {
			holder.categoryView.setText(bb.getName());
		} else {
			holder.categoryView.setText("");
		}
		holder.salaryView.setText(new PercentFormatter().formatPercent(bean
				.getMatchResult()));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobSummaryHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.jobsummaryitem, null);
			holder = new JobSummaryHolder();
			holder.positionNameView = (TextView) convertView
					.findViewById(R.id.job_positionname);
			holder.companyNameView = (TextView) convertView
					.findViewById(R.id.job_companyname);
			holder.categoryView = (TextView) convertView
					.findViewById(R.id.job_category);
			holder.salaryView = (TextView) convertView
					.findViewById(R.id.job_salary);

			AppConfig.scaleTextView(holder.positionNameView);
			AppConfig.scaleTextView(holder.companyNameView);
			AppConfig.scaleTextView(holder.categoryView);
			AppConfig.scaleTextView(holder.salaryView);
			convertView.setTag(holder);
		} else {
			holder = (JobSummaryHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}
}
