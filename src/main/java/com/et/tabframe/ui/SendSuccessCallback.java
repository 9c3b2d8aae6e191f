/*
 * Applies the server's answer to a sent reply in HuoDongXiangQingActivity. On error 0 with
 * headerView showing, it swaps headerView for memberContainer and appends a MessageBean2 to the
 * adapter's list, built from the post's user name, the trimmed input and uploadPaths. It then
 * clears the input, raises the reply count and sends the "RefreshTabFragmentOne" event. Any
 * non-zero code or exception closes the waiting dialog and shows "send failed".
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.MessageBean2;
import com.zaltatra.commonlib.util.StringUtils;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.event.EventDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

class SendSuccessCallback extends ActionCallback<String> {

    final HuoDongXiangQingActivity activity;

    SendSuccessCallback(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            int error = json.get("error").getAsInt();

            // Acts on error 0 while the picker panel is showing. A non-zero error
            // closes the dialog and shows a failure.
            if(error == 0 && this.activity.headerView.getVisibility() == View.VISIBLE) {
                this.activity.headerView.setVisibility(View.GONE);
                this.activity.loadingDialog.dismiss();
                this.activity.memberContainer.setVisibility(View.VISIBLE);
                this.activity.messages = this.activity.memberAdapter.getJobs();
                MessageBean2 messageBean = new MessageBean2();
                messageBean.setUserName(this.activity.post.getUserName());
                // The text is read here, before the clear below empties inputEdit.
                messageBean.setMessage(this.activity.inputEdit.getText().toString().trim());
                ArrayList<String> pics = new ArrayList<>();

                // Copies each upload path, as a String, into the message's own list.
                for(Iterator iterator = activity.uploadPaths.iterator(); iterator.hasNext();) {
                    pics.add((String) iterator.next());
                }

                messageBean.setPics(pics);
                this.activity.messages.add(messageBean);
                this.activity.inputEdit.getText().clear();
                this.activity.memberAdapter.notifyDataSetChanged();
                Toast.makeText(this.activity, "发送成功", Toast.LENGTH_SHORT).show();
                // The count is raised only when it parses as a whole number: "12" becomes "13",
                // while "abc" or empty text stays as it is.
                String replyCount = this.activity.replyCountText.getText().toString();
                if(!StringUtils.isEmpty(replyCount)) {
                    try {
                        this.activity.replyCountText.setText((Integer.parseInt(replyCount) + 1) + "");
                    } catch (Exception e2) {
                        ;
                    }
                }

                EventDispatcher.getInstance().send("RefreshTabFragmentOne");
            } else if (error != 0) {
                this.activity.loadingDialog.dismiss();
                Toast.makeText(this.activity, "发送失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
            this.activity.loadingDialog.dismiss();
            Toast.makeText(this.activity, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }
}
