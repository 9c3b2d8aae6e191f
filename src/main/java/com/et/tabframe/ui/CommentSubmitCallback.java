/*
 * Finishes a comment submission in ExTieZhixiangQingActivity by reading the reply's "error" code.
 * On the zero-error path it resets the reply panel, the image upload state and the input, and it
 * sends a named refresh event to other listeners.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.event.EventDispatcher;
import com.google.gson.JsonObject;

/**
 * Handles the comment submit reply. A non-zero "error" closes the waiting dialog and shows the failure toast.
 */
class CommentSubmitCallback extends ActionCallback<String> {
    final ExTieZhixiangQingActivity activity;

    CommentSubmitCallback(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onResult(String data) {
        try {
            // A parse failure or a missing "error" key throws into the catch, which only prints
            // the trace, so the progress dialog is left showing.
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error != 0) {
                this.activity.progressDialog.dismiss();
                Toast.makeText(this.activity, "\u8bc4\u8bba\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return;
            }
            // Success steps run only while replyPanel is visible. Otherwise the failure toast
            // below is shown.
            if (this.activity.replyPanel.getVisibility() == View.VISIBLE) {
                this.activity.replyPanel.setVisibility(View.GONE);
                this.activity.progressDialog.dismiss();
                this.activity.bottomLayout.setVisibility(View.VISIBLE);
                // The detail is reloaded first. Then bitmaps, uploaded ids and the upload index
                // are cleared so the next submission starts its image chain at index 0.
                this.activity.loadDetail();
                this.activity.imageBitmaps.clear();
                this.activity.uploadedImageIds.clear();
                this.activity.uploadIndex = 0;
                this.activity.imageListLayout.removeAllViews();

                // The count shown in likeCountText is raised by one locally, so "4" becomes "5".
                // If the text is not a number, parseInt throws and the steps after it are skipped,
                // while the earlier ones have already run.
                int pcounts = Integer.parseInt(activity.likeCountText.getText().toString());
                activity.likeCountText.setText(String.valueOf(pcounts + 1));
                this.activity.replyInput.setText("");
                // Sent by name through EventDispatcher; listeners registered for
                // "RefreshTabFragmentOne" receive it.
                EventDispatcher.getInstance().send("RefreshTabFragmentOne");
                return;
            }
            Toast.makeText(this.activity, "\u8bc4\u8bba\u5931\u8d25", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
