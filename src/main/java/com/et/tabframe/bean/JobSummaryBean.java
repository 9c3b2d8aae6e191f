/*
 * Summarizes one job for a list, as Gson parses it from JSON: recommendation state, distance,
 * type, place, match result, ids, salary and names, read through getters only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobSummaryBean {
	/**
	 * The recommendation state arrives as a String, not as a number.
	 */
	@SerializedName("recommendState")
	@Expose
	private String recommendState;// 推荐状态

	public String getRecommendState() {
		return recommendState;
	}

	/**
	 * This field and the other Integer fields stay null when their key is missing, so check for
	 * null before unboxing to int.
	 */
	@SerializedName("distance")
	@Expose
	private Integer distance;// 距离

	public Integer getDistance() {
		return distance;
	}

	@SerializedName("jobType")
	@Expose
	private String jobType;// 职业类型

	@SerializedName("jobAddress")
	@Expose
	private String jobAddress;// 工作地点名称

	public String getJobAddress() {
		return jobAddress;
	}

	/**
	 * The match result is text exactly as the server sends it; the class does not parse it.
	 */
	@SerializedName("matchResult")
	@Expose
	private String matchResult;// 匹配结果

	public String getMatchResult() {
		return matchResult;
	}

	@SerializedName("positionId")
	@Expose
	private Integer positionId;// 职位Id

	public Integer getPositionId() {
		return positionId;
	}

	@SerializedName("salary")
	@Expose
	private Integer salary;// 工资

	public Integer getSalary() {
		return salary;
	}

	@SerializedName("companyId")
	@Expose
	private Integer companyId;// 公司id

	public Integer getCompanyId() {
		return companyId;
	}

	@SerializedName("companyName")
	@Expose
	private String companyName;// 公司名称

	public String getCompanyName() {
		return companyName;
	}

	@SerializedName("positionName")
	@Expose
	private String positionName;// 职位名称
	public String getPositionName() {
		return positionName;
	}

	public String getJobType() {
		return jobType;
	}
}
