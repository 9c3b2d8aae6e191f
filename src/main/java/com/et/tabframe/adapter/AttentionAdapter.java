/*
 * Shows followed companies in a list, each row with a title, summary, extra text and an image
 * loaded through a disk-cached BitmapUtils. Tapping a row's action image calls toggleAttention,
 * which sends a company-attention request for that row. One shared AttentionCallback reports the
 * outcome and asks the activity to reload.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.AttentionBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class AttentionAdapter extends BaseListAdapter<AttentionBean> {

	private BitmapUtils bitmapUtils;
	/**
	 * Field initializers run after the superclass constructor, so context is already set when
	 * getResources is called here.
	 */
	private Resources resources = context.getResources();
	private ActionCallback<String> callback = new AttentionCallback(this);

	public AttentionAdapter(Context context, List<AttentionBean> list) {
		super(context, list);

		// The cache folder sits under the app storage path, and images that fail to load show the
		// default avatar instead.
		bitmapUtils = new BitmapUtils(context, App.getStoragePath() + "/cache");
		bitmapUtils.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources, R.drawable.default_avatar));
	}

	/**
	 * Builds the request from the global App.categoryId, the row's company id and the fixed
	 * argument 2, then sends it with the shared callback; position must be a valid index into
	 * list.
	 */
	void toggleAttention(int position) {
		AttentionBean bean = list.get(position);

		String url = ApiRequestBuilder.buildCompanyAttent(App.categoryId,
				bean.getCompanyId(), 2);
		((App) App.getInstance()).getApiClient().request(url, callback);
	}

	private void bindView(final int position, AttentionHolder holder) {
		AttentionBean bean = list.get(position);
		holder.titleView.setText(bean.getTitle());
		holder.summaryView.setText(bean.getSummary());
		holder.extraView.setText(bean.getExtra());
		bitmapUtils.display(holder.photoView, bean.getImageUrl());

		holder.actionView.setOnClickListener(new AttentionClickListener(this,
				position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttentionHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.at_support_item, null);
			holder = new AttentionHolder(this);
			holder.actionView = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.imageView2);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.textView1);
			holder.extraView = (TextView) convertView
					.findViewById(R.id.textView3);
			holder.summaryView = (TextView) convertView
					.findViewById(R.id.textView2);

			AppConfig.scaleTextView(holder.summaryView);
			AppConfig.scaleTextView(holder.extraView);
			AppConfig.scaleTextView(holder.titleView);
			convertView.setTag(holder);
		} else {
			holder = (AttentionHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}
}
