/*
 * Handles a page of feedback entries loaded from the server. With error 0, the parsed entries are
 * appended to the activity's list and the adapter is refreshed. A non-zero code, a parse failure
 * or a network error moves pageNumber back one step while it is above 1 and shows a toast. The
 * pull-to-refresh is ended on every path.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.TopicDetail;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Description: 加载意见反馈回调
 */
class UserFeedBackLoadCallback extends ActionCallback<String> {

    final UserFeedBackActivity activity;

    UserFeedBackLoadCallback(UserFeedBackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String t) {
        try {
            // 解析数据
            JsonObject jo = JsonUtils.parseJsonObject(t);
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                // Entries are appended, not replaced, so the list grows with each page. An empty
                // array leaves the adapter untouched.
                List<TopicDetail> jobArr = JsonUtils.fromJsonList(true, jo.get("datas").getAsJsonArray(), TopicDetail.class);
                if(jobArr.size() > 0) {
                    activity.feedbackList.addAll(jobArr);
                    activity.feedbackAdapter.setItems(activity.feedbackList);
                    activity.feedbackAdapter.notifyDataSetChanged();
                }
            }else {
                // pageNumber 3 becomes 2, while 1 stays at 1.
                if (activity.pageNumber > 1) {
                    activity.pageNumber--;
                }
                // The toast shows the raw error code as text.
                Toast.makeText(activity, errorCode + "", Toast.LENGTH_LONG).show();
            }
        } catch(Exception e) {
            if (activity.pageNumber > 1) {
                activity.pageNumber--;
            }
            Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
        } finally {
            // The finally block stops the refresh indicator even when parsing throws.
            activity.listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable error, String msg) {
        activity.listView.onRefreshComplete();
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
