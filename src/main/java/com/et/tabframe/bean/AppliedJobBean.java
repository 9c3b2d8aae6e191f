/*
 * Holds one job the user has applied to, as Gson parses it from JSON. Each field is filled from
 * the key named in its SerializedName annotation. There are no setters, so values are read back
 * only through the getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//已投职位信息
public class AppliedJobBean {

	@SerializedName("applyTime")
	@Expose
	private long applyTime;// 投递时间

	@SerializedName("jobAddress")
	@Expose
	private String jobAddress;//职位工作地

	@SerializedName("matchResult")
	@Expose
	private String matchResult;//匹配结果

	/**
	 * This field and the other Integer fields (salary, companyId, distance) stay null when their
	 * key is absent or null, so unboxing them to int without a check throws NullPointerException.
	 */
	@SerializedName("positionId")
	@Expose
	private Integer positionId;//职位ID

	@SerializedName("salary")
	@Expose
	private Integer salary;//工资

	@SerializedName("companyId")
	@Expose
	private Integer companyId;//公司ID

	@SerializedName("companyName")
	@Expose
	private String companyName;//公司名称

	@SerializedName("positionName")
	@Expose
	private String positionName;//职位名称

	@SerializedName("distance")
	@Expose
	private Integer distance;//距离
	
	public long getApplyTime() {
		return applyTime;
	}

	public String getJobAddress() {
		return jobAddress;
	}

	public String getMatchResult() {
		return matchResult;
	}

	public Integer getPositionId() {
		return positionId;
	}

	public Integer getSalary() {
		return salary;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getPositionName() {
		return positionName;
	}

	public Integer getDistance() {
		return distance;
	}
}
