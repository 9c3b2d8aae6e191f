/*
 * Lists plain strings as text_item rows; the constructor gives the base adapter a new empty list,
 * so rows appear only after strings are added to that list.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.ui.TrainActivity;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.ArrayList;

/** 培训经历 list; the screen starts it empty. */
public class TrainAdapter extends BaseListAdapter<String> {

	public TrainAdapter(TrainActivity activity) {
		super(activity, new ArrayList<String>());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row's TextView is stored as the tag and reused when the row is recycled.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.text_item, null);
			TextView textView = (TextView) convertView.findViewById(R.id.text);
			AppConfig.scaleTextView(textView);
			convertView.setTag(textView);
		}
		((TextView) convertView.getTag()).setText(list.get(position));
		return convertView;
	}
}
