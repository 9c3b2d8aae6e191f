/*
 * Holds one work experience entry as Gson parses it from JSON: times, function and industry codes,
 * duties, department, and company name, nature and scope, read through getters only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//工作经验
public class WorkExperienceBean {
	
	/**
	 * startTime and endTime are primitive longs, so an absent key reads as 0.
	 */
	@SerializedName("startTime")
	@Expose
	private long startTime;// 开始时间
	
	/**
	 * Holds the function as a code string, like industryCode below.
	 */
	@SerializedName("positionCode")
	@Expose
	private String positionCode;// 职能

	@SerializedName("jobDesc")
	@Expose
	private String jobDesc;// 职务工作

	@SerializedName("companyNature")
	@Expose
	private String companyNature;// 企业性质

	@SerializedName("industryCode")
	@Expose
	private String industryCode;// 行业code

	@SerializedName("depart")
	@Expose
	private String depart;// 部门

	@SerializedName("companyScope")
	@Expose
	private String companyScope;// 公司规模

	@SerializedName("endTime")
	@Expose
	private long endTime;// 结束时间

	@SerializedName("companyName")
	@Expose
	private String companyName;// 企业名称

	public long getStartTime() {
		return startTime;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public String getJobDesc() {
		return jobDesc;
	}

	public String getCompanyNature() {
		return companyNature;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public String getDepart() {
		return depart;
	}

	public String getCompanyScope() {
		return companyScope;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getCompanyName() {
		return companyName;
	}
}
