/*
 * Parses the post-list JSON reply into ForumPost objects, appends them to the fragment's items and
 * refreshes the list adapter. The body is handled only when error is 0. Any JSON exception is
 * printed; posts already added stay in items, but the adapter is not refreshed. A failed request
 * shows a long network-failure toast instead.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadPostsCallback extends ActionCallback<String> {
	final HomeFragment owner;
	LoadPostsCallback(HomeFragment owner){
		this.owner=owner;
	}
	
	@Override
	public void onResult(String result) {
		JSONObject json;
		try {
			json = new JSONObject(result);
			int error = json.getInt("error");
			
			if(error == 0){
				JSONObject datas = json.getJSONObject("datas");
				if(datas!=null){
					owner.categoryId = datas.getInt("organizationid");
					JSONArray infos = datas.getJSONArray("info");
					if(infos.length() > 0){
						// Posts are appended to items; nothing here clears it first.
						for(int i =0;i <infos.length();i++){
							ForumPost post = new ForumPost();
							// Each post overwrites owner.type, owner.userName and owner.userToken.
							// After the loop they hold the id, userHead and userName of the last
							// post parsed.
							owner.type = infos.getJSONObject(i).getInt("id");
							post.setId(owner.type);
							owner.userName = infos.getJSONObject(i).getString("userHead");
							post.setUserHead(owner.userName);
							owner.userToken = infos.getJSONObject(i).getString("userName");
							post.setUserName(owner.userToken);
							post.setTitle(infos.getJSONObject(i).getString("title"));
							post.setType(infos.getJSONObject(i).getInt("type"));
							post.setStick(infos.getJSONObject(i).getInt("stick"));
							post.setContent(infos.getJSONObject(i).getString("content"));
							post.setCreateTime(infos.getJSONObject(i).getString("createTime"));
							// Every field is read with a strict getter, so a post missing any key,
							// pic included, throws and stops parsing the rest.
							JSONArray pics = infos.getJSONObject(i).getJSONArray("pic");
							if(pics.length() >0){
								for(int j =0;j <pics.length();j++){
									String p1 = pics.getString(j);
									post.getPic().add(p1);
								}
							}
							post.setPicCount(infos.getJSONObject(i).getInt("picCount"));
							post.setReplyCount(infos.getJSONObject(i).getInt("replyCount"));
							post.setPraise(infos.getJSONObject(i).getInt("praise"));
							owner.items.add(post);
						}
					}
				}
				
				// Also runs when info is empty, so the adapter is refreshed either way.
				owner.listAdapter.setItems(owner.items);
				owner.listAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onError(Throwable ex, String msg) {
		Toast.makeText(owner.context, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
