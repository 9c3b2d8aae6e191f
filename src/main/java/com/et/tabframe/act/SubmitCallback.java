/*
 * Handles the server reply to publishing a post. The reply is parsed as JSON, and its integer
 * "error" field decides the outcome. On success, while overlayView is showing, the composer state
 * shared with the upload flow is cleared (photos, uploadedUrls, the static uploadIndex, the text
 * and the photo views), and loadPosts reloads the list.
 */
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
            // The dialog closes on every reply. The reset runs only when "error" is 0 and
            // overlayView is visible; a non-zero error or an unreadable reply shows the failure.
            owner.progressDialog.dismiss();
            // If the "error" field is missing, get returns null and this line throws, so the catch
            // reports the send as failed.
            int error = JsonUtils.parseJsonObject(response).get("error").getAsInt();
            if (error == 0 && owner.overlayView.getVisibility() == View.VISIBLE) {
                owner.overlayView.setVisibility(View.GONE);
                owner.photos.clear();
                owner.uploadedUrls.clear();
                // uploadIndex is static, so resetting it here affects every MainActivity1
                // instance.
                MainActivity1.uploadIndex = 0;
                owner.contentEdit.getText().clear();
                owner.photoContainer.removeAllViews();
                MainActivity1.isRefreshing = true;
                owner.loadPosts();
                Toast.makeText(owner.context, "发送成功", Toast.LENGTH_SHORT)
                        .show();
            } else if (error != 0) {
                Toast.makeText(owner.context, "发送失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.context, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }
}
