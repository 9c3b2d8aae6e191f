/*
 * Lists BaseBean options in settings_item rows for picking a job time. The row icon is hidden, the
 * title shows the bean's name, and a tap on the row container goes to JobTimeClickListener with
 * that row's position. Views are inflated once per recycled row and cached in a JobTimeHolder tag.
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

public class JobTimeAdapter extends BaseListAdapter<BaseBean> {

	public JobTimeAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	private void bindView(int position, JobTimeHolder holder) {
		holder.icon.setVisibility(View.GONE);
		// A new listener is made on every bind so a recycled row reports its current position, not
		// the one it was first built for.
		holder.container.setOnClickListener(new JobTimeClickListener(this, position));
		holder.title.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobTimeHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.settings_item, null);
			holder = new JobTimeHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.setting_title);
			holder.container = (LinearLayout) convertView.findViewById(R.id.setting_container);
			holder.icon = (ImageView) convertView.findViewById(R.id.setting_icon);
			AppConfig.scaleTextView(holder.title);
			convertView.setTag(holder);
		} else {
			holder = (JobTimeHolder) convertView.getTag();
		}
		bindView(position, holder);
		return convertView;
	}
}
