/*
 * Holds one education entry parsed by Gson: a start time, an end time, a degree id and the degree
 * name.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//教育经历
public class EducationBean {

	/**
	 * Both times are boxed Long, so an absent key stays null, unlike the int educationId, which
	 * defaults to 0.
	 */
	@SerializedName("startTime")
	@Expose
	private Long startTime;// 开始时间

	@SerializedName("endTime")
	@Expose
	private Long endTime;// 结束时间

	public Long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	@SerializedName("educationId")
	@Expose
	private int educationId;// 学历id

	public int getEducationId() {
		return educationId;
	}

	@SerializedName("educationName")
	@Expose
	private String educationName;// 学历名称

	public String getEducationName() {
		return educationName;
	}

}
