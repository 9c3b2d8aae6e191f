/*
 * Lists positions from a PositionBean list and decides, for each row, whether it opens a sub-list
 * or picks the position. On each bind it asks PositionDao for children of the row's position code.
 * When children exist it shows the arrow and attaches PositionListClickListener; otherwise it
 * hides the arrow and attaches PositionChooseClickListener. Rows are inflated once and reused
 * through a PositionViewHolder2 kept in the view's tag.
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
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.PositionDao;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PositionAdapter extends BaseListAdapter<PositionBean> {

    public PositionAdapter(Context context, List<PositionBean> list) {
        super(context, list);
    }

    private List<PositionBean> positions = new ArrayList<PositionBean>();
    /**
     * The initializer reads the inherited context field. Instance initializers run after
     * super(context, list) returns, so it sees whatever the base constructor stored there.
     */
    private PositionDao positionService = new PositionDao(context);

    private void bindItem(int position, PositionViewHolder2 holder) {
        // The DAO is queried on every bind, recycled rows included, so the arrow and listener
        // always match the current position's children. The result is used only for the size
        // check.
        positions = positionService
                .findByParentCode(list.get(position).getPositionCode());
        if (positions.size() > 0) {
            holder.arrowView.setVisibility(View.VISIBLE);
            // A new listener is made on each bind and replaces the old one, so a recycled row
            // never acts on the position it showed before.
            holder.rootLayout.setOnClickListener(new PositionListClickListener(
                    this, position));
        } else {
            holder.arrowView.setVisibility(View.GONE);
            holder.rootLayout.setOnClickListener(new PositionChooseClickListener(
                    this, position));
        }
        holder.nameView.setText(list.get(position).getPositionName());
    }

    public View getView(int position, View view, ViewGroup parent) {
        PositionViewHolder2 holder;
        // The layout is inflated and the name text is scaled only for a new row. A reused row
        // keeps its holder in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.classification_item, null);
            holder = new PositionViewHolder2(this);
            holder.nameView = (TextView) view.findViewById(R.id.class_name);
            holder.rootLayout = (LinearLayout) view
                    .findViewById(R.id.classification_item_layout);
            holder.arrowView = (ImageView) view.findViewById(R.id.class_arrow);
            AppConfig.scaleTextView(holder.nameView);
            view.setTag(holder);
        } else {
            holder = (PositionViewHolder2) view.getTag();
        }
        bindItem(position, holder);
        return view;
    }
}
