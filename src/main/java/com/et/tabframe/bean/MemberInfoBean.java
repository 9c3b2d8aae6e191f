/*
 * Gson model of a member's profile: avatar URL, gender code, name, phone, email, address and
 * school, each from the JSON key of the same name. Fields are private with getters only, so Gson
 * fills them by reflection.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 成员资料
public class MemberInfoBean {

	@SerializedName("avatarUrl")
	@Expose
	private String avatarUrl;// 头像

	@SerializedName("gender")
	@Expose
	private int gender;// 性别，1男2女

	@SerializedName("name")
	@Expose
	private String name;// 姓名

	@SerializedName("phone")
	@Expose
	private String phone;// 电话

	@SerializedName("email")
	@Expose
	private String email;// 邮箱

	@SerializedName("address")
	@Expose
	private String address;// 地址

	@SerializedName("school")
	@Expose
	private String school;// 学校

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public int getGender() {
		return gender;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
	}

	public String getSchool() {
		return school;
	}
}
