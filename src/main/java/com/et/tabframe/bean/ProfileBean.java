/*
 * Holds the user's profile summary from JSON: name, avatar URL, email, applied count, score and
 * style, read only through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//我的一览信息
public class ProfileBean {

	@SerializedName("name")
	@Expose
	private String name;// 用户名

	@SerializedName("picUrl")
	@Expose
	private String picUrl;// 头像url

	@SerializedName("email")
	@Expose
	private String email;// 邮箱

	/**
	 * applyNum and score are primitive ints, so absent keys read as 0.
	 */
	@SerializedName("applyNum")
	@Expose
	private int applyNum;// 投递的职位数
	
	@SerializedName("score")
	@Expose
	private int score;// 得分

	public int getScore() {
		return score;
	}

	@SerializedName("style")
	@Expose
	private String style;//风格

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getEmail() {
		return email;
	}

	public int getApplyNum() {
		return applyNum;
	}

	public String getStyle() {
		return style;
	}
	
}
