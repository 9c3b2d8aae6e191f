/*
 * Lists AreaBean items as popupwindow_on_left_listitem rows, each showing an organize name beside
 * an icon. Each row gets an AreaClickListener bound to its position. Rows are recycled through an
 * ItemViewHolder kept in the view's tag, while list, inflater and context are inherited from
 * BaseListAdapter.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.et.tabframe.R;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.act.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter2 extends BaseListAdapter<AreaBean>{

	private List<AreaBean> areas = new ArrayList<AreaBean>();
	private AreaDao presenter;

	public AreaAdapter2(final Context mContext, List<AreaBean> data){
		super(mContext, data);

        // Built from the inherited context, which the super constructor has already set.
        presenter = new AreaDao(context);
	}

	private void bindView(final int position, ItemViewHolder holder){
		
		holder.iconView.setVisibility(View.VISIBLE);
		// A new listener on each bind keeps the position matching the item the recycled row now
		// shows.
		holder.rootLayout.setOnClickListener(new AreaClickListener(this, position));
		
		// Reads the item from the inherited list at bind time, so position must be within it.
		holder.nameView.setText(list.get(position).getOrganizeName());

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		
		if(convertView == null){
			convertView = inflater.inflate(R.layout.popupwindow_on_left_listitem, null);
			
			holder = new ItemViewHolder(this);
			
			holder.nameView = (TextView) convertView.findViewById(R.id.textView1);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.contentlayout);
			holder.iconView = (ImageView) convertView.findViewById(R.id.hotspoticon);
			
			// Scaling runs only when the row is first inflated, never again for a recycled row.
			AppConfig.scaleTextView(holder.nameView);
			
			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		bindView(position, holder);
		
		return convertView;
	}

}
