/*
 * Lists JobRecordBean entries as record_item rows that show the company name with start and end
 * dates. It extends BaseAdapter directly, so it keeps its own context and record list, and it
 * builds its inflater on the first getView call that must inflate a row. Rows are recycled through
 * a RecordViewHolder held in the view tag.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.JobRecordBean;

import java.sql.Date;
import java.util.List;

public class RecordAdapter extends BaseAdapter{

	Context context;
	LayoutInflater inflater;
	/**
	 * records must not be null, since getCount, getItem and getView call it directly.
	 */
	private List<JobRecordBean> records;
	
	public RecordAdapter(Context context, List<JobRecordBean> records) {
		super();
		this.context = context;
		this.records = records;
	}

	/**
	 * Swaps the list reference that getCount, getItem and getView read from.
	 */
	public void setRecords(List<JobRecordBean> records) {
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so an id follows the slot and not the record.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		RecordViewHolder holder;
		if (view == null) {
			// The inflater is created here, on the first inflation, because the constructor does
			// not set it.
			inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.record_item, null);
			holder = new RecordViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.recordItem_name);
			holder.startDateView = (TextView) view.findViewById(R.id.recordItem_start_date);
			holder.endDateView = (TextView) view.findViewById(R.id.recordItem_end_date);
			holder.extraView = (TextView) view.findViewById(R.id.myRecord_extraview);
			// 在适配器中进行视图调整
			AppConfig.scaleTextView(holder.endDateView);
			AppConfig.scaleTextView(holder.startDateView);
			AppConfig.scaleTextView(holder.nameView);
			AppConfig.scaleTextView(holder.extraView);
			view.setTag(holder);
		} else
			holder = (RecordViewHolder) view.getTag();
		
		// The bind step runs for both fresh and reused rows, so dates always match the current
		// position.
		JobRecordBean record = records.get(position);
		holder.nameView.setText(record.getCompanyName());
		// The time is read as milliseconds since the epoch, and java.sql.Date prints it as
		// yyyy-mm-dd in the default time zone; 0 prints 1970-01-01 in UTC.
		holder.startDateView.setText(new Date(record.getStartTime())+"");
		holder.endDateView.setText(new Date(record.getEndTime())+"");
		return view;
	}

}
