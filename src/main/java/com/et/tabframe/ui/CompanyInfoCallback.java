/*
 * Fills the company detail screen from a JSON reply. The reply's "datas" array becomes the host's
 * companies list, but only its first entry is displayed. Two codes from that entry are looked up
 * in companyDao to get display names. The entry's coordinates and follow state are also stored on
 * the host for later use. Success and failure paths both end loading and re-enable the favorite
 * button.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.CompanyDetailBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

class CompanyInfoCallback extends ActionCallback<String> {

   final CompanyMsgActivity host;
   CompanyInfoCallback(CompanyMsgActivity host) {
       this.host = host;
   }

    @Override
    public void onStart() {
        // Loading is hidden and the button is made clickable once the request completes, even if
        // it fails.
    }

    @Override
    public void onResult(String result) {
        // These two steps run before parsing, so a bad reply still hides the loading indicator and
        // unblocks the button.
        host.hideLoading();
        host.favoriteButton.setClickable(true);
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                JsonArray data = json.get("datas").getAsJsonArray();
                // The host's companies list is replaced rather than appended to. An empty array
                // shows a "data empty" toast and leaves the views unchanged.
                host.companies = JsonUtils.fromJsonList(true, data, CompanyDetailBean.class);
                if (host.companies.size() != 0) {
                    CompanyDetailBean bean = host.companies.get(0);
                    host.nameView.setText(bean.getCompanyName());
                    host.industryView.setText(bean.getIndustryName());
                    // If companyDao has no entry for the scope code, the size view is cleared. The
                    // nature lookup below follows the same rule for the property view.
                    BaseBean baseBean = host.companyDao.findByCode(bean.getCompanyScope());
                    if (baseBean != null) {
                        host.sizeView.setText(baseBean.getName());
                    } else {
                        host.sizeView.setText("");
                    }
                    
                    BaseBean baseBean1 = host.companyDao.findByCode(bean.getCompanyNature());
                    if (baseBean1 != null) {
                    	host.propertyView.setText(baseBean1.getName());
                    } else {
                    	host.propertyView.setText("");
                    }
                    host.mapView.setText(bean.getAddress());
                    // The latitude and longitude are kept on the host instead of being shown; the
                    // map view only displays the address text.
                    host.latitude = bean.getLatitude();
                    host.longitude = bean.getLongitude();
                    // The address view displays the follower count (attentNum), converted to a
                    // string.
                    host.addressView.setText(new StringBuilder().append(bean.getAttentNum()).toString());
                    
                    host.descWebView.loadUrl(bean.getCompanyUrl());
                    host.descWebView.setWebViewClient(new CompanyWebViewClient(CompanyInfoCallback.this));
                    // The follow state is saved in sortType. A value of 0 labels the button "关注"
                    // (follow), and any other value labels it "取消关注" (unfollow).
                    host.sortType = bean.getAttentState();
                    if (host.sortType == 0) {
                    	host.favoriteButton.setText("关注");
                    } else {
                    	host.favoriteButton.setText("取消关注");
                    }
                    
                } else {
                    Toast.makeText(host.context, "数据为空", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(host.context, new StringBuilder().append(errorCode).toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(host.context, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        host.hideLoading();
        host.favoriteButton.setClickable(true);
        Toast.makeText(host.context, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
