/*
 * Lists application scope options from BaseBean items. Each row is inflated once, its name text is
 * scaled, and it is reused through a ScopeViewHolder in the tag. Tapping a row stores that option
 * through ScopeClickListener.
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

/**
 * 应聘范围
 * 
 * 
 */
public class ScopeListAdapter extends BaseListAdapter<BaseBean> {

	public ScopeListAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}

	private void bindItem(int position, ScopeViewHolder holder) {
		// Scope rows never open a sub-list, so the arrow is hidden on each bind.
		holder.arrowView.setVisibility(View.GONE);
		// The listener is replaced on each bind so it follows the row's current position.
		holder.rootLayout.setOnClickListener(new ScopeClickListener(this, position));
		holder.nameView.setText(list.get(position).getName());
	}

	public View getView(int position, View view, ViewGroup parent) {
		ScopeViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.classification_item, null);
			holder = new ScopeViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.class_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.classification_item_layout);
			holder.arrowView = (ImageView) view.findViewById(R.id.class_arrow);
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else {
			holder = (ScopeViewHolder) view.getTag();
		}
		bindItem(position, holder);
		return view;
	}
}
