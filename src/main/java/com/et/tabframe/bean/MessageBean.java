/*
 * Holds one user message from JSON: its text, creation time, sender name and an array of picture
 * strings.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//个人消息信息
public class MessageBean {
	@SerializedName("message")
	@Expose
	private String message;// 消息内容

	public String getMessage() {
		return message;
	}

	@SerializedName("createTime")
	@Expose
	private long createTime;// 创建时间

	public long getCreateTime() {
		return createTime;
	}

	@SerializedName("userName")
	@Expose
	private String userName;// 用户名

	public String getUserName() {
		return userName;
	}

	/**
	 * Gson fills this from a JSON array, and it stays null when the key is absent; the getter
	 * returns this same array, not a copy.
	 */
	@SerializedName("pic")
	@Expose
	private String[] pic;// 图片

	public String[] getPic() {
		return pic;
	}
}
