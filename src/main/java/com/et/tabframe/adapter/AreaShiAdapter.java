/*
 * Lists AreaBean entries as menu_item rows, splitting behaviour between the first row and the
 * rest. Row 0 hides its icon and saves a level "1" choice through AreaShiClickListener. Later rows
 * show the icon and lead on to AreaQuActivity through AreaShiIntentListener. Rows are reused
 * through an AreaShiViewHolder in the view tag, with bindView run for every position.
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

public class AreaShiAdapter extends BaseListAdapter<AreaBean> {
	private List<AreaBean> areas = new ArrayList<AreaBean>();
	private AreaDao helper = new AreaDao(context);
	/**
	 * 基础构造器
	 */
	public AreaShiAdapter(Context context, List<AreaBean> list) {
		super(context, list);
	}
	/**
	 * 基础绑定数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void bindView(int position, AreaShiViewHolder holder) {
		// Visibility and listener are set in both branches, so a reused row cannot carry the other
		// branch's icon or tap action. In a four-row list, only row 0 finishes with a choice and
		// rows 1 to 3 drill down.
		if (position == 0) {
			holder.iconView.setVisibility(View.GONE);
			holder.rootLayout.setOnClickListener(new AreaShiClickListener(this, position));
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new AreaShiIntentListener(this, position));
		}
		
		holder.nameView.setText(list.get(position).getOrganizeName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// ITEM视图持有者
		AreaShiViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.menu_item, null);
			holder = new AreaShiViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.menuItem_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.menuItem_root);
			holder.iconView = (ImageView) view.findViewById(R.id.menuItem_icon);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else
			holder = (AreaShiViewHolder) view.getTag();
		// bindView is called for fresh and recycled rows alike, which keeps each row's branch tied
		// to its current position.
		bindView(position, holder);
		return view;
	}
}
