/*
 * Lists AreaBean entries as menu_item rows showing each organize name, with the icon hidden on all
 * of them. A row is inflated and its views looked up only when getView gets no recycled view. The
 * AreaQu2ViewHolder kept in the tag serves later reuses, and bindView then gives the row an
 * AreaQu2ClickListener for its current position.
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
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class AreaQu2Adapter extends BaseListAdapter<AreaBean> {
	/**
	 * 基础构造器
	 */
	public AreaQu2Adapter(Context context, List<AreaBean> list) {
		super(context, list);
	}
	/**
	 * 基础绑定数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void bindView(int position, AreaQu2ViewHolder holder) {
			holder.iconView.setVisibility(View.GONE);
			// The listener is rebuilt on every bind, since a reused row can sit at a different
			// position than when it was first bound.
			holder.rootLayout.setOnClickListener(new AreaQu2ClickListener(this, position));
		
		holder.nameView.setText(list.get(position).getOrganizeName());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// ITEM视图持有者
		AreaQu2ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.menu_item, null);
			holder = new AreaQu2ViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.menuItem_name);
			holder.rootLayout = (LinearLayout) view.findViewById(R.id.menuItem_root);
			holder.iconView = (ImageView) view.findViewById(R.id.menuItem_icon);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.nameView);
			view.setTag(holder);
		} else
			holder = (AreaQu2ViewHolder) view.getTag();
		// Binding runs for both fresh and recycled rows, so the text and listener match the
		// requested position.
		bindView(position, holder);
		return view;
	}
}
