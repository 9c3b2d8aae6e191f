/*
 * Gson model of one education entry's details: start and end times as epoch longs, school, degree
 * code, major, a studying flag and a description, with getters only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 教育经历详情
public class EducationBean2 {

	@SerializedName("startTime")
	@Expose
	private long startTime;// 开始时间

	@SerializedName("endTime")
	@Expose
	private long endTime;// 结束时间

	@SerializedName("school")
	@Expose
	private String school;// 学校名称

	@SerializedName("degree")
	@Expose
	private String degree;// 学历code

	@SerializedName("major")
	@Expose
	private String major;// 专业

	/**
	 * Kept as an int flag rather than a boolean, matching the JSON value.
	 */
	@SerializedName("stillStudying")
	@Expose
	private int stillStudying;// 在读，1为是

	@SerializedName("description")
	@Expose
	private String description;// 专业描述

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getSchool() {
		return school;
	}

	public String getDegree() {
		return degree;
	}

	public String getMajor() {
		return major;
	}

	public int getStillStudying() {
		return stillStudying;
	}

	public String getDescription() {
		return description;
	}
}
