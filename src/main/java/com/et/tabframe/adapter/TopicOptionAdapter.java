/*
 * Lists the OptionBean choices of a question as single text rows in text_item, showing each
 * option's content.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.OptionBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

/** Options of the current test question. */
public class TopicOptionAdapter extends BaseListAdapter<OptionBean> {

	public TopicOptionAdapter(Context context, List<OptionBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The scaled TextView itself is kept as the tag, so a recycled row is refilled without
		// another findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.text_item, null);
			TextView textView = (TextView) convertView.findViewById(R.id.text);
			AppConfig.scaleTextView(textView);
			convertView.setTag(textView);
		}
		((TextView) convertView.getTag()).setText(list.get(position).getOptionContent());
		return convertView;
	}
}
