/*
 * Shows each KeyValueBean's key as a single text row from text_item. getView inflates a row once,
 * scales its text view and caches it in a TextItemHolder tag. bindView then sets the text for new
 * and recycled rows alike.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.KeyValueBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class TextItemAdapter extends BaseListAdapter<KeyValueBean> {

	public TextItemAdapter(Context context, List<KeyValueBean> list) {
		super(context, list);
	}

	/**
	 * 数据绑定
	 */
	private void bindView(int position, TextItemHolder holder) {
		KeyValueBean bean = list.get(position);
		// Only the key is shown; the bean's value is not read here.
		holder.textView.setText(bean.getKey());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextItemHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.text_item, null);
			holder = new TextItemHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.text);
			AppConfig.scaleTextView(holder.textView);
			convertView.setTag(holder);
		} else {
			holder = (TextItemHolder) convertView.getTag();
		}
		bindView(position, holder);
		return convertView;
	}

}
