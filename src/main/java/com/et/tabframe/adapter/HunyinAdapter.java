/*
 * Lists BaseBean entries as menu_item rows showing each name with the icon hidden, and hands each
 * tap to a HunyinClickListener for that position. getView inflates only when no recycled view is
 * given and keeps the looked-up views in a HunyinViewHolder as the tag. It always finishes with
 * bindView.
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

public class HunyinAdapter extends BaseListAdapter<BaseBean> {
	
	/**
	 * 基础构造器
	 */
	public HunyinAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}
	/**
	 * 基础绑定数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void bindView(int position, HunyinViewHolder holder) {
			holder.iconView.setVisibility(View.GONE);
			// The listener is made anew on each bind, so a reused row reports the position it now
			// shows.
			holder.rootLayout.setOnClickListener(new HunyinClickListener(this, position));
		
		// The items are BaseBean, so the row reads getName rather than an organize name.
		holder.nameView.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// ITEM视图持有者
		HunyinViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.menu_item, null);
			holder = new HunyinViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.menuItem_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.menuItem_root);
			holder.iconView = (ImageView) view.findViewById(R.id.menuItem_icon);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else
			holder = (HunyinViewHolder) view.getTag();
		bindView(position, holder);
		return view;
	}

}
