/*
 * Parses one forum page and appends its posts to the activity's items, which back the list
 * adapter. A success and a network error both stop the pull-to-refresh indicator. A network error
 * also steps page back when it is past 1.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;

class JiaoliuLoadCallback extends ActionCallback<String> {
	final JiaoliuActivity activity;

	JiaoliuLoadCallback(JiaoliuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// The pull indicator is stopped in onResult and onError.
	}

	@Override
	public void onError(Throwable e, String strMsg) {
		activity.pullListView.onRefreshComplete();
		// Takes back the page a failed load-more asked for; the first page stays at 1.
		if (activity.page > 1) {
			activity.page--;
		}
		Toast.makeText(activity.getApplicationContext(), "网络连接失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResult(String strResult) {
		activity.pullListView.onRefreshComplete();
		try {
			org.json.JSONObject json = new org.json.JSONObject(strResult);
			// Only error 0 fills the list. Any other value leaves it unchanged and shows nothing; a
			// failed load-more gives its page back.
			if (json.getInt("error") == 0) {
				org.json.JSONObject datas = json.getJSONObject("datas"); 
				if(datas != null)
				{
					// The organization id goes into the activity's static counter and the lock
					// state into position. A lock state of 0 hides the right button and shows a
					// locked toast, 1 shows the button, and any other value leaves it as it is.
					JiaoliuActivity.counter = datas.getInt("organizationid");
					activity.position = datas.getInt("lockState");
					if(activity.position == 0)
					{
						activity.titleBar.setRightVisibility(View.GONE);
						Toast.makeText(activity.getApplicationContext(), "已被锁住", Toast.LENGTH_SHORT).show();
					}
					else if(activity.position ==1){
						activity.titleBar.setRightVisibility(View.VISIBLE);
					}
					org.json.JSONArray bodyarray = datas.getJSONArray("info");  //结果列表
					if (bodyarray.length() > 0) {
						// Posts are appended in response order, and this callback does not clear
						// items, so each successful page adds to what is already shown.
						for (int i = 0; i < bodyarray.length(); i++) { 
							  //获取每个对象中的子对象  
							ForumPost forum = new ForumPost();
							// The id, head and name are also written to the activity's total,
							// searchText and category fields, so after the loop those fields hold
							// the last post's values.
							activity.total = bodyarray.getJSONObject(i).getInt("id");//id
							forum.setId(activity.total);
							activity.searchText = bodyarray.getJSONObject(i).getString("userHead");//userhead
							forum.setUserHead(activity.searchText);
							activity.category = bodyarray.getJSONObject(i).getString("userName");//username
							forum.setUserName(activity.category);
							forum.setTitle(bodyarray.getJSONObject(i).getString("title"));//标题
							try
							{
								forum.setType(bodyarray.getJSONObject(i).getInt("type")); //类型
							}
							catch(Exception e)
							{
								// the type field is optional
							}
							
							forum.setStick(bodyarray.getJSONObject(i).getInt("stick"));
							forum.setContent(bodyarray.getJSONObject(i).getString("content"));//内容
							forum.setCreateTime(bodyarray.getJSONObject(i).getString("createTime"));//发布时间
					
							// Each post needs a pic array and the numeric fields below. If one is
							// missing, the exception reaches the outer catch, which stops the loop
							// but keeps the posts already added.
							org.json.JSONArray bodyarray1 = bodyarray.getJSONObject(i).getJSONArray("pic");  //图片列表
							if (bodyarray1.length() > 0) {
								for (int j = 0; j < bodyarray1.length(); j++) { 
									   
									forum.getPic().add(bodyarray1.getString(j));//图片
								}
							}
							
							forum.setPicCount(bodyarray.getJSONObject(i).getInt("picCount"));
							forum.setReplyCount(bodyarray.getJSONObject(i).getInt("replyCount"));
							forum.setPraise(bodyarray.getJSONObject(i).getInt("praise"));
							forum.setFlag(0);
							
							List<ForumPost> listInside = new ArrayList<ForumPost>();
							listInside.add(forum);
							activity.items.addAll(listInside);//将加载的信息加入到items栏里
							
							activity.adapter.setList(activity.items);//显示在list栏里
							activity.adapter.notifyDataSetChanged();

						}// for
					}// if
				}
			} else if (activity.page > 1) {
				activity.page--;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
