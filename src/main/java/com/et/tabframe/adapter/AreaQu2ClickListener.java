/*
 * Saves the tapped area under the myarea keys, sets the ischoose flag and closes the
 * AreaQuActivity2 that must be the adapter's context.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.AreaQuActivity2;
import com.zaltatra.commonlib.util.PrefsHelper;

class AreaQu2ClickListener implements View.OnClickListener {
	
	final AreaQu2Adapter adapter;
	private final int position;

	AreaQu2ClickListener(AreaQu2Adapter areaAdapter, int position) {
		this.adapter = areaAdapter;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		PrefsHelper.getInstance(adapter.context).putString2("myarea", adapter.list.get(position).getOrganizeName());
		PrefsHelper.getInstance(adapter.context).putString2("myareacode", adapter.list.get(position).getOrganizeCode());
		// Row 0 is saved as level "2" and every later row as level "3", so position 2 gives "3".
		if(position==0){
			PrefsHelper.getInstance(adapter.context).putString2("myarealevel", "2");
		}else{
			PrefsHelper.getInstance(adapter.context).putString2("myarealevel", "3");
		}
		// AreaShi2ClickListener writes this same ischoose flag together with the same myarea keys.
		PrefsHelper.getInstance(adapter.context).putBoolean2("ischoose", true);
		((AreaQuActivity2) adapter.context).finish();
	}


}
