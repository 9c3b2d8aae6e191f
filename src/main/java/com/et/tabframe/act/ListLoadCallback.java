/*
 * Handles the JSON reply to a forum page request made by MainActivity1.loadPosts. It stops the
 * list's refresh indicator and reads the organization id and the posting lock state. Each entry of
 * datas.info becomes a ForumPost appended to the activity's posts, and the list is then handed to
 * the adapter. It writes straight into the activity's package fields and reads the static
 * isRefreshing flag to decide whether the reply replaces the list or extends it.
 */
package com.et.tabframe.act;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ListLoadCallback extends ActionCallback<String> {

    /**
     * Owner of every field this callback updates; it is set once, at construction.
     */
    final MainActivity1 activity;

    ListLoadCallback(MainActivity1 act) {
        activity = act;
    }

    @Override
    public void onStart() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String response) {
        // Called first so the pull indicator stops even when the body fails to parse.
        activity.listView.onRefreshComplete();
        try {
            JSONObject obj = new JSONObject(response);

            // An error value of 0 means success; any other value skips all the updates below.
            if(obj.getInt("error") == 0) {
                JSONObject data = (JSONObject) obj.getJSONObject("datas");
                if (data != null) {
                    // isRefreshing true (pull-down or resume) replaces the list; false (pull-up)
                    // appends, so page 2 rows follow page 1.
                    if (MainActivity1.isRefreshing) {
                        activity.posts.clear();
                    }

                    // Static, so it keeps the value from the last successful reply for any reader.
                    MainActivity1.organizationId = data.getInt("organizationid");
                    activity.lockState = data.getInt("lockState");
                    // lockState 0 hides the publish image and shows the toast only on the first
                    // such reply, because lockWarningShown then stays false; 1 shows the image,
                    // and any other value leaves it as it was.
                    if (activity.lockState == 0) {
                        activity.publishImage.setVisibility(View.GONE);
                        if (activity.lockWarningShown) {
                            Toast.makeText(activity.context, "暂时不能发帖",
                                Toast.LENGTH_SHORT).show();
                            activity.lockWarningShown = false;
                        }

                    } else if (activity.lockState == 1) {
                        activity.publishImage.setVisibility(View.VISIBLE);
                        // A new listener is attached on each unlocked reply and replaces the one
                        // before it.
                        activity.publishImage.setOnClickListener(new IssueOpenListener(this));

                    }

                    JSONArray arr = data.getJSONArray("info");
                    if (arr.length() > 0) {
                        for (int i = 0; i < arr.length(); ++i) {
                            ForumPost post = new ForumPost();
                            post.setId(arr.getJSONObject(i).getInt("id"));
                            // userHeadUrl and userName on the activity end up holding the values
                            // of the last entry.
                            activity.userHeadUrl = arr.getJSONObject(i).getString("userHead");
                            post.setUserHead(activity.userHeadUrl);

                            activity.userName = arr.getJSONObject(i).getString(
                                    "userName");
                            post.setUserName(activity.userName);
                            post.setTitle(arr.getJSONObject(i).getString(
                                    "title"));

                            // type is optional: when it is missing or not an int, the post keeps
                            // its default type and the loop goes on.
                            try {
                                post.setType(arr.getJSONObject(i).getInt(
                                        "type"));
                            } catch (Exception e) {

                            }
                            // Unlike type, a missing stick, content, createTime, pic or count
                            // field throws and stops the loop at that entry. Posts already
                            // appended stay, and the adapter update below is skipped.
                            post.setStick(arr.getJSONObject(i).getInt(
                                    "stick"));
                            post.setContent(arr.getJSONObject(i).getString(
                                    "content"));
                            post.setCreateTime(arr.getJSONObject(i)
                                    .getString("createTime"));

                            // Picture URLs are added in array order to the post's own list; an
                            // empty array leaves that list untouched.
                            JSONArray picArray = arr.getJSONObject(i).getJSONArray("pic");
                            if (picArray.length() > 0) {
                                for (int j = 0; j < picArray.length(); j++) {
                                    post.getPic().add(picArray.getString(j));
                                }
                            }

                            post.setPicCount(arr.getJSONObject(i).getInt(
                                    "picCount"));
                            post.setReplyCount(arr.getJSONObject(i).getInt(
                                    "replyCount"));
                            post.setPraise(arr.getJSONObject(i).getInt(
                                    "praise"));
                            post.setFlag(arr.getJSONObject(i).getInt(
                                    "flag"));

                            // Each freshly parsed post starts unread.
                            post.setRead(false);
                            List list1 = new ArrayList();
                            list1.add(post);
                            activity.posts.addAll(list1);
                        }
                    }
                }
                // Runs even when info held no entries, so a refresh that returns an empty page
                // clears what was shown.
                activity.postAdapter.setItems(activity.posts);
                activity.postAdapter.notifyDataSetChanged();
            } else if (activity.pageNumber > 1) {
                // A refused load-more gives its page back, so the next one asks for it again.
                activity.pageNumber--;
            }
        } catch(Exception e) {
            // The exception is only printed, so a bad body leaves pageNumber and the list as they
            // were at the failing step.
            e.printStackTrace();
        }
    }

    /**
     * A failed request only shows a long toast and gives a load-more's page back; the list is
     * left as it was.
     */
    @Override
    public void onError(Throwable th, String info) {
        activity.listView.onRefreshComplete();
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
        Toast.makeText(activity.context, "网络连接失败",
                1).show();
    }
};
