/*
 * Binds a list of JobSummaryBean items into listitem_application rows, showing position name,
 * address, company, an area name, a distance and a match percentage. getView inflates a new row
 * once and caches its views in an ApplicationViewHolder stored as the row's tag. bindView then
 * refills every field from the item at that position on each call, including for recycled rows.
 * The area name comes from looking up the job's salary value as a code in the BaseDao cache.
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

public class ApplicationAdapter extends BaseListAdapter<JobSummaryBean> {
	/**
	 * Field initialisers run after super(context, list) returns, so this reads the inherited
	 * context only once the base constructor has run.
	 */
	BaseDao cache = new BaseDao(
			context);

	public ApplicationAdapter(Context context, List<JobSummaryBean> list) {
		super(context, list);
	}

	private void bindView(int position, ApplicationViewHolder holder) {
		JobSummaryBean job = list.get(position);

		holder.title.setText(job.getPositionName());
		holder.code.setText("[" + job.getJobAddress() + "]");
		holder.summary.setText(job.getCompanyName());
		// The lookup key is the salary converted to text. When no entry matches, the area view is
		// cleared so a recycled row does not keep the previous job's area.
		BaseBean area = cache.findByCode(
				"" + job.getSalary());
		
		if(area != null){
			holder.area.setText(area.getName());
		} else {
			holder.area.setText("");
		}

		 
		 // Any exception from formatting the distance is caught and replaced by a fixed fallback
		 // text instead of breaking the row.
		 try {
			holder.distance.setText(DistanceFormatter.formatDistance(job.getDistance()));
		} catch (Exception e) {
			holder.distance.setText("距离暂时不确定");
		}
		PercentFormatter pf = new PercentFormatter();
		holder.date.setText(pf.formatPercent(job.getMatchResult()));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		ApplicationViewHolder holder = null;
		// Only a new row is inflated and scaled. A recycled convertView already carries its holder
		// in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_application, null);

			holder = new ApplicationViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.application_title);
			holder.code = (TextView) convertView.findViewById(R.id.code);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			holder.area = (TextView) convertView.findViewById(R.id.application_area);
			holder.distance = (TextView) convertView.findViewById(R.id.application_distance);
			holder.date = (TextView) convertView.findViewById(R.id.application_date);
			holder.labelTop = (TextView) convertView.findViewById(R.id.label_top);
			holder.labelBottom = (TextView) convertView.findViewById(R.id.label_bottom);
			

			AppConfig.scaleTextView(holder.code);
			AppConfig.scaleTextView(holder.summary);
			AppConfig.scaleTextView(holder.distance);
			AppConfig.scaleTextView(holder.date);
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.area);
			AppConfig.scaleTextView(holder.labelTop);
			AppConfig.scaleTextView(holder.labelBottom);

			convertView.setTag(holder);
		} else {
			holder = (ApplicationViewHolder) convertView.getTag();
		}

		bindView(position, holder);

		return convertView;
	}
}
