/*
 * Backs the city ListView with a list of PairBean entries. The first value is the city name and
 * the second is a sort key shown as a group header. The constructor also builds the host's
 * letterIndex and letters arrays, which CityIndexListener uses to jump to a group. Both the index
 * and the headers assume entries with equal keys sit next to each other.
 */
package com.et.tabframe.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.bean.PairBean;

import java.util.HashMap;
import java.util.List;

class CityListAdapter extends BaseAdapter {

   final CityList host;
    private LayoutInflater inflater;

    private List<PairBean> cities;

    public CityListAdapter(CityList host, Context context, List<PairBean> cities) {
        this.host = host;
    	inflater = LayoutInflater.from(context);
        this.cities = cities;
        // The index maps each key to the first row of its run. letters holds the key only at that
        // row and null elsewhere. Keys A, A, B give {A:0, B:2} and [A, null, B].
        host.letterIndex = new HashMap<String, Integer>();
        host.letters = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            String currentStr = cities.get(i).getSecond();
            // The row before index 0 is treated as the key " ", so the first row starts a group
            // unless its own key is " ".
            String previousStr = i - 1 >= 0 ? cities.get(i - 1).getSecond() : " ";
            if (!previousStr.equals(currentStr)) {
                String name = cities.get(i).getSecond();
                // If a key appears again later after other keys, put overwrites it, and the index
                // then points at the later run.
                host.letterIndex.put(name, i);
                host.letters[i] = name;
            }
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int arg0) {
        return cities.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        CityViewHolder holder = null;
        // A null convertView means a new row: it is inflated and its two TextViews are cached in a
        // holder tag. A recycled row reuses that holder.
        if (arg1 == null) {
            arg1 = inflater.inflate(R.layout.city_item, null);
            holder = new CityViewHolder();
            holder.letterView = (TextView) arg1.findViewById(R.id.sort_key);
            holder.nameView = (TextView) arg1.findViewById(R.id.city_name);
            arg1.setTag(holder);
        } else {
            holder = (CityViewHolder) arg1.getTag();
        }
        holder.nameView.setText(cities.get(arg0).getFirst());
        String currentStr = cities.get(arg0).getSecond();
        String previousStr = arg0 - 1 >= 0 ? cities.get(arg0 - 1).getSecond() : " ";
        // The header repeats the constructor's rule: it is visible only on the first row of a run
        // of equal keys, and rows below it hide it with GONE.
        if (!previousStr.equals(currentStr)) {
        	holder.letterView.setVisibility(View.VISIBLE);
        	holder.letterView.setText(currentStr);
        } else {
        	holder.letterView.setVisibility(View.GONE);
        }
        return arg1;
    }

}
