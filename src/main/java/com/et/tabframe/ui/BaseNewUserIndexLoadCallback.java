/*
 * Fills the pager of BaseNewUserIndex with pictures from the server. onStart prepares the pager
 * and touch handling before the reply arrives. A successful reply replaces picsList and adds one
 * full-size ImageView per picture to pageViews. The built-in guide pages are used instead when the
 * first picture is empty, when any exception occurs, or on a network error. A non-zero error or an
 * empty list adds no pages.
 */
package com.et.tabframe.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.act.App;
import com.et.tabframe.bean.PicsBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class BaseNewUserIndexLoadCallback extends ActionCallback<String> {
	final BaseNewUserIndex activity;

	BaseNewUserIndexLoadCallback(BaseNewUserIndex activity){
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// The pager is set up before any reply arrives, so the pages added later go into an
		// existing pager.
		activity.initPager();
		activity.bindTouchListener();
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonObject = JsonUtils.parseJsonObject(result);
			int error = jsonObject.get("error").getAsInt();
			if(error == 0) {
				JsonArray node = jsonObject.get("datas").getAsJsonArray();
				// picsList is replaced, while pageViews is only appended to.
				activity.picsList = JsonUtils.fromJsonList(true, node, PicsBean.class);
				if(activity.picsList.size() > 0) {
					// an empty first picture means the built-in guide pages are used instead
					if(activity.picsList.get(0).getPics().equals("")){
						activity.addGuidePages();
					} else {
						for(int i=0; i < activity.picsList.size(); i++) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
							ImageView view = new ImageView(activity);
							view.setLayoutParams(params);
							view.setScaleType(ImageView.ScaleType.FIT_CENTER);
							// Only the last scale type takes effect, so images are stretched to
							// fill the view.
							view.setScaleType(ImageView.ScaleType.FIT_XY);
							App app = ((App)App.getInstance());
							// Each image is fetched into its view through the app's shared API
							// client.
							app.getApiClient().loadImage(view, activity.picsList.get(i).getPics(), 0);
							activity.pageViews.add(view);
						}
					}
				}
			}
		} catch (Exception ex) {
			activity.addGuidePages();
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onError(Throwable ex, String message) {
		activity.addGuidePages();
	}

}
