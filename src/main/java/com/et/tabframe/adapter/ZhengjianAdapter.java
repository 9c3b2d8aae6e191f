/*
 * Lists BaseBean entries as menu_item rows showing each name with the icon hidden, and binds every
 * row to a ZhengjianClickListener for its position. getView inflates and looks up views only when
 * no recycled view arrives, and parks them in a ZhengjianViewHolder as the tag. It then binds text
 * and listener through bindView.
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

public class ZhengjianAdapter extends BaseListAdapter<BaseBean> {
	
	/**
	 * 基础构造器
	 */
	public ZhengjianAdapter(Context context, List<BaseBean> list) {
		super(context, list);
	}
	/**
	 * 基础绑定数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void bindView(int position, ZhengjianViewHolder holder) {
			holder.iconView.setVisibility(View.GONE);
			// The listener is rebuilt per bind because a recycled row may now show a different
			// position.
			holder.rootLayout.setOnClickListener(new ZhengjianClickListener(this, position));
		
		// The name shown here is the same value the listener stores under zhengjian.
		holder.nameView.setText(list.get(position).getName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// ITEM视图持有者
		ZhengjianViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.menu_item, null);
			holder = new ZhengjianViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.menuItem_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.menuItem_root);
			holder.iconView = (ImageView) view.findViewById(R.id.menuItem_icon);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else
			holder = (ZhengjianViewHolder) view.getTag();
		bindView(position, holder);
		return view;
	}

}
