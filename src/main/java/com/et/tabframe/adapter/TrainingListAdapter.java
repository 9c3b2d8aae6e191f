/*
 * Lists TrainingBean entries. Each row shows the title, the type in brackets, the name, the price
 * with its unit and a call icon. Rows are recycled through a TrainingViewHolder kept in the view's
 * tag, and bindView fills them from the inherited list.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.TrainingBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class TrainingListAdapter extends BaseListAdapter<TrainingBean> {
	public TrainingListAdapter(Context context, List<TrainingBean> items) {
		super(context, items);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		TrainingViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.cell_recommend_list, null);
			viewHolder = new TrainingViewHolder(this);
			viewHolder.priceView = (TextView) view
					.findViewById(R.id.training_cell_price);
			viewHolder.nameView = (TextView) view
					.findViewById(R.id.training_cell_name);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.training_cell_title);
			viewHolder.typeView = (TextView) view
					.findViewById(R.id.training_cell_type);
			viewHolder.callView = (ImageView) view
					.findViewById(R.id.training_cell_call);
			// Text sizes are scaled only on first inflation, because recycled rows keep them.
			AppConfig.scaleTextView(viewHolder.priceView);
			AppConfig.scaleTextView(viewHolder.nameView);
			AppConfig.scaleTextView(viewHolder.titleView);
			AppConfig.scaleTextView(viewHolder.typeView);

			view.setTag(viewHolder);
		} else {
			viewHolder = (TrainingViewHolder) view.getTag();
		}
		bindView(i, viewHolder);
		return view;
	}

	private void bindView(int i, TrainingViewHolder viewHolder) {
		TrainingBean info = this.list.get(i);
		viewHolder.titleView.setText(info.getTitle());
		// The type is wrapped in brackets, so a type of abc shows as "[abc]".
		viewHolder.typeView.setText("[" + info.getType() + "]");
		viewHolder.nameView.setText(info.getName());
		// Price and unit are joined by two spaces: a price of 200 with unit /h shows "200  /h".
		viewHolder.priceView.setText(info.getPrice() + "  " + info.getPriceUnit());
		// A new listener on each bind ties the call icon to the entry now shown, since the row may
		// have been recycled.
		viewHolder.callView.setOnClickListener(new TrainingCallClickListener(
				this, info));
	}
}
