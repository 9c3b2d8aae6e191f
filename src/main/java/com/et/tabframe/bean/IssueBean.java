/*
 * Gson model of one team member: member and user ids, name, avatar, a status and a title. Being
 * Serializable, it can travel in an Intent extra or Bundle; with no serialVersionUID declared, the
 * runtime derives one from the class shape.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 团队成员
public class IssueBean implements Serializable {

	@SerializedName("memberId")
	@Expose
	private int memberId;// 成员id

	@SerializedName("name")
	@Expose
	private String name;// 姓名

	@SerializedName("icon")
	@Expose
	private String icon;// 头像

	@SerializedName("status")
	@Expose
	private int status;// 状态，2为显示标记

	@SerializedName("userId")
	@Expose
	private int userId;// 用户id

	@SerializedName("title")
	@Expose
	private String title;// 标题

	public int getMemberId() {
		return memberId;
	}

	public String getName() {
		return name;
	}

	public String getIcon() {
		return icon;
	}

	public int getStatus() {
		return status;
	}

	public int getUserId() {
		return userId;
	}

	public String getTitle() {
		return title;
	}
}
