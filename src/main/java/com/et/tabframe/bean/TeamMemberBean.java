/*
 * Gson model of a team member card: avatar, name, phone, entry time and position, all strings, so
 * the entry time stays text rather than a number.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 团队信息
public class TeamMemberBean {

	@SerializedName("avatar")
	@Expose
	private String avatar;// 头像

	@SerializedName("name")
	@Expose
	private String name;// 姓名

	@SerializedName("phone")
	@Expose
	private String phone;// 电话

	@SerializedName("entryTime")
	@Expose
	private String entryTime;// 入职时间

	@SerializedName("position")
	@Expose
	private String position;// 职位

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getEntryTime() {
		return entryTime;
	}

	public String getPosition() {
		return position;
	}
}
