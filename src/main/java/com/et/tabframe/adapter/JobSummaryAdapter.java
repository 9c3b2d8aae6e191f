/*
 * Lists job summaries with one view holder per row. getView inflates jobsummaryitem once for each
 * new row, scales its text views and stores the holder in the tag. bindView then writes the
 * position name, the bracketed address, the company, a name looked up in the local BaseDao by
 * salary code, and the match result as a percentage.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.PercentFormatter;

import java.util.List;

public class JobSummaryAdapter extends BaseListAdapter<JobSummaryBean> {

	/**
	 * Local lookup that maps a code to a BaseBean with a name; it is created once per adapter.
	 */
	BaseDao dao ;

	public JobSummaryAdapter(Context context, List<JobSummaryBean> list) {
		super(context, list);
		dao = new BaseDao(context);
	}

	private void bindView(int position, JobSummaryHolder holder) {
		JobSummaryBean bean = list.get(position);
		holder.positionNameView.setText(bean.getPositionName());
		holder.jobAddressView.setText("[" + bean.getJobAddress() + "]");
		holder.companyNameView.setText(bean.getCompanyName());

		// The salary value is the lookup code and must be non-null; when no entry matches, the
		// text is cleared so a recycled row does not show a stale name.
		BaseBean bb = dao.findByCode(bean.getSalary().toString());
		if (bb != null) {
			holder.categoryView.setText(bb.getName());
		} else {
			holder.categoryView.setText("");
		}

		// A new PercentFormatter is made on every bind to turn the match result into display text.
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
			holder.jobAddressView = (TextView) convertView
					.findViewById(R.id.job_jobaddress);
			holder.companyNameView = (TextView) convertView
					.findViewById(R.id.job_companyname);
			holder.categoryView = (TextView) convertView
					.findViewById(R.id.job_category);
			holder.salaryView = (TextView) convertView
					.findViewById(R.id.job_salary);

			// The label and tag views are looked up and scaled, but bindView never sets them, so
			// they keep the text from the layout.
			holder.labelView = (TextView) convertView
					.findViewById(R.id.job_label);
			holder.tagView = (TextView) convertView
					.findViewById(R.id.tag);

			AppConfig.scaleTextView(holder.jobAddressView);
			AppConfig.scaleTextView(holder.companyNameView);
			AppConfig.scaleTextView(holder.salaryView);
			AppConfig.scaleTextView(holder.positionNameView);
			AppConfig.scaleTextView(holder.categoryView);
			AppConfig.scaleTextView(holder.labelView);
			AppConfig.scaleTextView(holder.tagView);
			convertView.setTag(holder);
		} else {
			holder = (JobSummaryHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}

}
