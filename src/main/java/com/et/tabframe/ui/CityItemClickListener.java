/*
 * Handles a tap on a city row by returning the city's first value to the caller under the "city"
 * extra with RESULT_OK, then finishing the list.
 */
package com.et.tabframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.et.tabframe.bean.PairBean;

class CityItemClickListener implements AdapterView.OnItemClickListener {

   final CityList host;
   CityItemClickListener(CityList host) {
       this.host = host;
   }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
        // The item is read back from the list's adapter by the tapped position and cast to
        // PairBean. A toast shows the city name before the result is set.
        PairBean b = (PairBean) host.listView.getAdapter().getItem(arg2);
        Toast.makeText(host, b.getFirst(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("city", b.getFirst());
        intent.putExtras(bundle);
        host.setResult(Activity.RESULT_OK, intent);
        host.finish();
    }

}
