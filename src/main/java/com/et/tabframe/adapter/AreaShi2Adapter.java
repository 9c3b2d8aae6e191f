/*
 * Lists AreaBean entries as menu_item rows where the first row acts differently from the rest. Row
 * 0 hides its icon and selects itself through AreaShi2ClickListener. Every later row shows its
 * icon and moves on to AreaQuActivity2 through AreaShi2IntentListener. getView recycles rows
 * through an AreaShi2ViewHolder kept in the view tag.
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
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaShi2Adapter extends BaseListAdapter<AreaBean> {
	private List<AreaBean> areas = new ArrayList<AreaBean>();
	private AreaDao helper = new AreaDao(context);
	/**
	 * 基础构造器
	 */
	public AreaShi2Adapter(Context context, List<AreaBean> list) {
		super(context, list);
	}
	/**
	 * 基础绑定数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void bindView(int position, AreaShi2ViewHolder holder) {
		// Both branches set the icon visibility and the listener, so a recycled row never keeps
		// the other branch's state. In a five-row list, row 0 is the select row and rows 1 to 4
		// open the next level.
		if (position == 0) {
			holder.iconView.setVisibility(View.GONE);
			holder.rootLayout.setOnClickListener(new AreaShi2ClickListener(this, position));
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new AreaShi2IntentListener(this, position));
		}
		
		holder.nameView.setText(list.get(position).getOrganizeName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// ITEM视图持有者
		AreaShi2ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.menu_item, null);
			holder = new AreaShi2ViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.menuItem_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.menuItem_root);
			holder.iconView = (ImageView) view.findViewById(R.id.menuItem_icon);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else
			holder = (AreaShi2ViewHolder) view.getTag();
		// bindView runs on every call, so a reused row gets the branch for its new position.
		bindView(position, holder);
		return view;
	}
}
