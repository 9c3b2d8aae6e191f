/*
 * Lists job invitations, reusing each inflated row through a JobListItemHolder kept in its tag.
 * bindView fills the row from an InvitationBean: the address in brackets, the relative invite
 * time, the match result as a percentage, and the company's reply. It also shows a name looked up
 * in the local BaseDao by the salary code, and a formatted distance.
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
import com.et.tabframe.bean.InvitationBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.PercentFormatter;
import com.et.tabframe.widget.DistanceFormatter;

import java.util.List;

public class InvitationListAdapter extends BaseListAdapter<InvitationBean> {
	private BaseDao dao;

	public InvitationListAdapter(Context context, List<InvitationBean> list) {
		super(context, list);
		dao = new BaseDao(context);
	}

	private void bindView(int position, JobListItemHolder holder) {
		InvitationBean bean = list.get(position);
		holder.category.setText("[" + bean.getJobAddress() + "]");
		holder.title.setText(bean.getPositionName());
		holder.company.setText(bean.getCompanyName());
		// getInvitTime is passed to java.util.Date, so it is read as milliseconds, and DateUtils2
		// shows it relative to now.
		holder.date.setText(DateUtils2.formatRelativeTime(new java.util.Date(
				bean.getInvitTime())));
		holder.salary.setText(new PercentFormatter().formatPercent(bean
				.getMatchResult()));
		holder.labelTop.setText(bean.getCompanyDealResult());

		// The salary value serves as a lookup code and must be non-null, since toString is called
		// on it outside the try below. An unknown code clears the area text, so a recycled row
		// does not keep the previous row's name.
		BaseBean bb = dao.findByCode(bean.getSalary().toString());
		if (bb != null) {
			holder.area.setText(bb.getName());
		} else {
			holder.area.setText("");
		}

		// Any exception from reading or formatting the distance, such as a null distance, shows a
		// fallback message instead, so one row with a bad distance still binds.
		try {
			holder.distance.setText(DistanceFormatter.formatDistance(bean
					.getDistance().intValue()));
		} catch (Exception e) {
			holder.distance.setText("距离暂时不确定");
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobListItemHolder holder;
		// A new row is inflated, and its views are looked up and scaled only once; recycled rows
		// get the holder back from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.joblist_sendcvitem, null);
			holder = new JobListItemHolder();
			holder.company = (TextView) convertView
					.findViewById(R.id.textViewCompany);
			holder.category = (TextView) convertView
					.findViewById(R.id.textViewCategory);
			holder.date = (TextView) convertView.findViewById(R.id.textViewDate);
			holder.salary = (TextView) convertView
					.findViewById(R.id.textViewSalary);
			holder.title = (TextView) convertView.findViewById(R.id.textViewTitle);

			holder.area = (TextView) convertView.findViewById(R.id.textViewArea);
			holder.distance = (TextView) convertView
					.findViewById(R.id.textViewDistance);

			holder.labelTop = (TextView) convertView.findViewById(R.id.labelTop);
			holder.labelBottom = (TextView) convertView.findViewById(R.id.labelTop);

			AppConfig.scaleTextView(holder.labelBottom);
			AppConfig.scaleTextView(holder.title);
			AppConfig.scaleTextView(holder.category);
			AppConfig.scaleTextView(holder.distance);
			AppConfig.scaleTextView(holder.salary);
			AppConfig.scaleTextView(holder.company);
			AppConfig.scaleTextView(holder.area);
			AppConfig.scaleTextView(holder.labelTop);
			AppConfig.scaleTextView(holder.date);

			convertView.setTag(holder);
		} else {
			holder = (JobListItemHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}
}
