/*
 * Fills StoreDetailFragment's company detail views from the server's JSON reply. When "error" is
 * 0, the "datas" array becomes CompanyDetailBean objects stored in the fragment's storeList, and
 * only the first entry drives the views; its nature and scope codes are turned into names through
 * the fragment's locationHelper. The follow state picks the query button's label, and the
 * coordinates are copied onto the fragment's fields. onFinish hides loading and restores the query
 * button; parse errors and network failures each show their own toast.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.CompanyDetailBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class InviteDetailCallback extends ActionCallback<String> {

	final StoreDetailFragment owner;

	InviteDetailCallback(StoreDetailFragment fragment) {
		super();
		this.owner = fragment;
	}

    @Override
    public void onFinish() {
    	owner.hideLoading();
        // Restores clicks on the query button once the request has ended.
        owner.queryButton.setClickable(true);
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject data = JsonUtils.parseJsonObject(result);
            int error = data.get("error").getAsInt();
            if (error == 0) {
                JsonArray array = data.get("datas").getAsJsonArray();
                owner.storeList = JsonUtils.fromJsonList(true, array, CompanyDetailBean.class);
                // An empty list leaves every view unchanged and only shows a "data is empty"
                // toast.
                if(owner.storeList.size()!=0){
                CompanyDetailBean detail = owner.storeList.get(0);
                owner.nameView.setText(detail.getCompanyName());
                owner.priceView.setText(detail.getIndustryName());
               
                // A code with no match in locationHelper clears the text, so no name from an
                // earlier load stays on screen.
                BaseBean location = owner.locationHelper.findByCode(detail.getCompanyNature());
                if (location != null)
                	owner.phoneView.setText(location.getName());
                else
                	owner.phoneView.setText("");
                BaseBean location2 = owner.locationHelper.findByCode(detail.getCompanyScope());
                if (location2 != null)
                	owner.hoursView.setText(location2.getName());
                else
                	owner.hoursView.setText("");
               
                owner.mapButton.setText(detail.getAddress());
                owner.distanceView.setText(detail.getAttentNum()+"");
                owner.webView.loadUrl(detail.getCompanyUrl());
                // Links clicked inside the company page load in the same WebView through
                // InviteWebViewClient.
                owner.webView.setWebViewClient(new InviteWebViewClient(this));
               
                owner.status = detail.getAttentState();
                // A follow state of 0 offers to follow ("关注"); any other value offers to unfollow.
                if(owner.status==0){
					owner.queryButton.setText("关注");
				}else{
					owner.queryButton.setText("取消关注");
				}
                owner.longitude=detail.getLatitude();
                owner.latitude =detail.getLongitude();
                }else{
                	Toast.makeText(owner.context, "数据为空", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(owner.context, error+"", Toast.LENGTH_LONG)
                                .show();
            }
        } catch (Exception e) {
        	 Toast.makeText(owner.context, "数据错误", Toast.LENGTH_LONG)
             .show();
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
    	 Toast.makeText(owner.context, "网络连接失败",
                 Toast.LENGTH_LONG).show();
    }


}
