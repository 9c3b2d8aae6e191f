/*
 * Gson model of one career interest result: its name, score and description, all strings read from
 * the matching JSON keys.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 职业兴趣
public class InterestBean {

	@SerializedName("name")
	@Expose
	private String name;// 兴趣名称

	@SerializedName("value")
	@Expose
	private String value;// 得分

	@SerializedName("description")
	@Expose
	private String description;// 兴趣描述

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
}
