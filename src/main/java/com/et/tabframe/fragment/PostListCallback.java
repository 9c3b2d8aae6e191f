/*
 * Parses the post-list response. When "error" is 0, it reads "organizationid" and turns each
 * "info" entry into a ForumPost appended to the fragment's posts, then hands the list to
 * listAdapter and refreshes it. Any exception, such as a missing key, is printed and ends the
 * parse before the adapter is updated.
 */
package com.et.tabframe.fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;

class PostListCallback extends ActionCallback<String> {
    final PostPublishFragment fragment;

	PostListCallback(PostPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json) {
        try {
        	JSONObject o = new JSONObject(json);
             int code = o.getInt("error");
             // Any other code leaves the list and adapter unchanged.
             if (code  == 0) {
            	 JSONObject data = o.getJSONObject("datas");
				if (data != null) {
					fragment.organizationId = data.getInt("organizationid");
					JSONArray infos =data.getJSONArray("info");
					if (infos.length()>0) {
						for (int i = 0; i < infos.length(); i++) {
							ForumPost post =new ForumPost();
							// The fragment's userId, userAvatar and userName are overwritten on
							// every entry, so afterwards they hold the last entry's values, which
							// submitPost sends.
							fragment.userId =infos.getJSONObject(i).getInt("id");
							post.setId(fragment.userId);
							fragment.userAvatar =infos.getJSONObject(i).getString("userHead");
							post.setUserHead(fragment.userAvatar);
							fragment.userName =infos.getJSONObject(i).getString("userName");
							post.setUserName(fragment.userName);
							post.setTitle(infos.getJSONObject(i).getString("title"));
							post.setContent(infos.getJSONObject(i).getString("content"));
							post.setCreateTime(infos.getJSONObject(i).getString("createTime"));
							JSONArray pics = infos.getJSONObject(i).getJSONArray("pic");
							// Each element of pic is kept as its picture address.
							if (pics.length()>0) {
								for (int j = 0; j < pics.length(); j++){
									post.getPic().add(pics.getString(j));	
								}
							}
							post.setPicCount(infos.getJSONObject(i).getInt("picCount"));
							post.setReplyCount(infos.getJSONObject(i).getInt("replyCount"));
							post.setPraise(infos.getJSONObject(i).getInt("praise"));
							// posts is not cleared here, so each successful response adds to what
							// earlier ones added.
							fragment.posts.add(post);
						}
					}
				}
				fragment.listAdapter.setItems(fragment.posts);
				fragment.listAdapter.notifyDataSetChanged();
				
             }
        } catch (Exception e) {
            	e.printStackTrace();
        	}
    }

    @Override
    public void onError(Throwable e, String message) {
    }
}
