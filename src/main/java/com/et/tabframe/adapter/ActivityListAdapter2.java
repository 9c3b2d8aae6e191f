/*
 * Renders job summaries as list rows. getView inflates activity_item2 once per recycled row and
 * caches its text views in an ActivityItemHolder stored as the view tag. bindView then fills them
 * from the JobSummaryBean at that position. The salary label comes from a BaseDao code lookup, the
 * distance and match values go through their formatters, and each text view is scaled through
 * AppConfig when the row is first built.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.JobSummaryBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.PercentFormatter;
import com.et.tabframe.widget.DistanceFormatter;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class ActivityListAdapter2 extends BaseListAdapter<JobSummaryBean> {

	/**
	 * Created in a field initializer, which runs only after the super constructor returns, so it
	 * receives whatever context BaseListAdapter stored by then.
	 */
	BaseDao beanLookup = new BaseDao(context);

	public ActivityListAdapter2(Context context, List<JobSummaryBean> list) {
		super(context, list);
	}

	private void bindView(int position, ActivityItemHolder holder) {
		JobSummaryBean job = list.get(position);
		holder.titleView.setText(job.getPositionName());
		holder.tagView.setText("[" + job.getJobAddress() + "]");
		holder.addressView.setText(job.getCompanyName());
		// The salary is looked up as a string code, for example salary 3 gives code "3". With no
		// match, areaView is cleared.
		BaseBean base = beanLookup.findByCode("" + job.getSalary());
		if (base != null) {
			holder.areaView.setText(base.getName());
		} else {
			holder.areaView.setText("");
		}
		// 距离
		try {
			// Any exception from formatting the distance falls back to the fixed Chinese
			// placeholder text, so getView does not throw for one bad row.
			holder.distanceView.setText(DistanceFormatter.formatDistance(job.getDistance()));
		} catch (Exception e) {
			holder.distanceView.setText("距离暂时不确定");
		}

		// 匹配度
		holder.timeView.setText(new PercentFormatter().formatPercent(job
				.getMatchResult()));
		holder.contentView.setText(job.getRecommendState());

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityItemHolder holder = null;
		// Only a fresh row pays for inflation, findViewById and text scaling. A recycled row
		// reuses the holder from its tag, so scaling is applied once per view rather than on every
		// bind.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_item2, null);
			holder = new ActivityItemHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.activity_item_title);
			holder.tagView = (TextView) convertView
					.findViewById(R.id.activity_item_tag);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.activity_item_address);
			holder.areaView = (TextView) convertView
					.findViewById(R.id.activity_item_area);
			holder.distanceView = (TextView) convertView
					.findViewById(R.id.activity_item_distance);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.activity_item_time);
			holder.extraView1 = (TextView) convertView
					.findViewById(R.id.activity_info_extra_1);
			holder.extraView2 = (TextView) convertView
					.findViewById(R.id.activity_info_extra_2);

			holder.contentView = (TextView) convertView
					.findViewById(R.id.activity_info_content);

			AppConfig.scaleTextView(holder.tagView);
			AppConfig.scaleTextView(holder.addressView);
			AppConfig.scaleTextView(holder.distanceView);
			AppConfig.scaleTextView(holder.timeView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.areaView);
			AppConfig.scaleTextView(holder.extraView1);
			AppConfig.scaleTextView(holder.extraView2);
			AppConfig.scaleTextView(holder.contentView);
			// The tag is what the else branch reads back; without it a recycled row would yield a
			// null holder.
			convertView.setTag(holder);
		} else {
			holder = (ActivityItemHolder) convertView.getTag();
		}
		// Binding runs for new and recycled rows alike, overwriting each field bindView sets so no
		// text from a previous position stays.
		bindView(position, holder);
		return convertView;
	}
}
