/*
 * Records the tapped area under the seachjobarea keys, then closes the list screen.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.AreaQuActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaClickListener2 implements View.OnClickListener {
	
	final AreaAdapter3 adapter;
	private final int position;

	AreaClickListener2(AreaAdapter3 areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		// The adapter's context must be an AreaQuActivity, because onClick casts it to call
		// finish.
		PrefsHelper.getInstance(adapter.context).putString2("seachjobarea", adapter.list.get(position).getOrganizeName());
		PrefsHelper.getInstance(adapter.context).putString2("seachjobareacode", adapter.list.get(position).getOrganizeCode());
		// Position 0 is stored as level "2" and any other row as level "3", so taps on rows 0 and
		// 4 store "2" and "3".
		if(position==0){
			PrefsHelper.getInstance(adapter.context).putString2("seachjobarealevel", "2");
		}else{
			PrefsHelper.getInstance(adapter.context).putString2("seachjobarealevel", "3");
		}
		((AreaQuActivity) adapter.context).finish();
	}


}
