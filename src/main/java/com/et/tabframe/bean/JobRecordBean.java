/*
 * Holds one work record parsed by Gson: an id, start and end times, and a company name. It is
 * Serializable so it can pass through Java object serialization.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//工作经验
public class JobRecordBean implements Serializable{
	
	@SerializedName("jobId")
	@Expose
	private int jobId;//工作经验id

	public int getJobId() {
		return jobId;
	}

	/**
	 * Both times are primitive long, so an absent key reads as 0.
	 */
	@SerializedName("startTime")
	@Expose
	private long startTime;//开始时间

	@SerializedName("endTime")
	@Expose
	private long endTime;//结束时间

	@SerializedName("companyName")
	@Expose
	private String companyName;// 公司名称

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getCompanyName() {
		return companyName;
	}
}
