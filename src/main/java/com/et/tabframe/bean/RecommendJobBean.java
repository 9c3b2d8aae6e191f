/*
 * Holds one recommended job from JSON: release time, nature, match result, id, salary and name,
 * read through getters only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//推荐职位信息
public class RecommendJobBean {

	/**
	 * The JSON key is all lower case, releasetime, unlike the field name; Gson matches the
	 * annotation value, so the key must stay as written.
	 */
	@SerializedName("releasetime")
	@Expose
	private long releaseTime;// 发布时间

	@SerializedName("positionNature")
	@Expose
	private int positionNature;//职位性质

	@SerializedName("matchResult")
	@Expose
	private String matchResult;//匹配结果

	/**
	 * Unlike JobSummaryBean, the id and salary here are primitive ints, so absent keys read 0
	 * rather than null.
	 */
	@SerializedName("positionId")
	@Expose
	private int positionId;//职位ID

	@SerializedName("salary")
	@Expose
	private int salary;//工资

	@SerializedName("positionName")
	@Expose
	private String positionName;//职位名称

	public long getReleaseTime() {
		return releaseTime;
	}

	public int getPositionNature() {
		return positionNature;
	}

	public String getMatchResult() {
		return matchResult;
	}

	public int getPositionId() {
		return positionId;
	}

	public int getSalary() {
		return salary;
	}

	public String getPositionName() {
		return positionName;
	}
	
}
