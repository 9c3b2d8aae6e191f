/*
 * Drives the guide panel from a checkbox. Checking shows it, hides the hint, empty and photo
 * panels and closes the soft keyboard; unchecking only hides the guide panel.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.CompoundButton;

class PanelCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
	final HomeFragment owner;
	
	PanelCheckedChangeListener(HomeFragment owner){
		this.owner =owner;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			owner.guidePanel.setVisibility(View.VISIBLE);
			owner.hintView.setVisibility(View.GONE);
			owner.emptyPanel.setVisibility(View.GONE);
			owner.photoPanel.setVisibility(View.GONE);
			try {
				// Blocks the calling thread, normally the UI thread, for 80 ms before the keyboard
				// is hidden.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Flag 0 hides the keyboard without extra conditions; the token comes from the input
			// box.
			owner.inputMethodManager.hideSoftInputFromWindow(owner.searchEdit.getWindowToken(),0);
		}else{
			owner.guidePanel.setVisibility(View.GONE);
		}
	}

}
