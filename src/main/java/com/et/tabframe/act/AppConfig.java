/*
 * Holds global paths and server addresses, plus two helpers that set text sizes through
 * TextSizeAdapter.
 */
package com.et.tabframe.act;

import android.os.Environment;
import android.widget.TextView;

import com.zaltatra.commonlib.widget.TitleBar;
import com.xc.lib.display.TextSizeAdapter;

public class AppConfig {
	/**
	 * Built once, when the class loads, from the external storage root, and ends in a slash so
	 * file names can be appended.
	 */
	public static final String cacheDir = Environment.getExternalStorageDirectory().getPath() + "/com.sampleapp/";
	
	public static String serverUrl = "http://www.server.example:8088/dbProxy/proxy";
	
	public static String uploadUrl = "http://www.server.example:10087/upload/upload.php";
	
	public static void scaleTextView(TextView tv) {
		// getTextSize is in pixels, and the 1.0 factor passes it on unchanged.
		float s = tv.getTextSize();
		TextSizeAdapter.setTextSize(tv, s * 1.0f);
	}
	
	public static void scaleDialog(TitleBar dlg) {
		TextView tv = dlg.getLeftTextView();
		// The left text and the title of the TitleBar both get the fixed size 42.
		TextSizeAdapter.setTextSize(tv, 42.0f);
		
		tv = dlg.getTitleTextView();
		TextSizeAdapter.setTextSize(tv, 42.0f);
	}
	
}
