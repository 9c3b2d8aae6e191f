package com.et.tabframe.act;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class SubmitCallback extends ActionCallback<String> {
    final MainActivity1 owner;

    SubmitCallback(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String response) {
        try {
            // The reset runs only when "error" is 0 and overlayView is visible. Otherwise nothing
            // changes and the progress dialog stays open. Parse failures are only logged.
            if (JsonUtils.parseJsonObject(response).get("error").getAsInt() == 0
                    && owner.overlayView.getVisibility() == View.VISIBLE) {
                owner.overlayView.setVisibility(View.GONE);
                owner.progressDialog.dismiss();
                owner.photos.clear();
                owner.uploadedUrls.clear();
                MainActivity1.uploadIndex = 0;
                owner.contentEdit.getText().clear();
                owner.photoContainer.removeAllViews();
                MainActivity1.isRefreshing = true;
                owner.loadPosts();
                Toast.makeText(owner.context, "发送成功", Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
