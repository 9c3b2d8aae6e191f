/*
 * Gson model of an evaluation's home data: its name, counts of participants and of tests, a
 * status, and three string fields holding dimension scores, totals and names.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 测评首页
public class DimensionInfo {

	@SerializedName("title")
	@Expose
	private String title;// 测评名称

	@SerializedName("joinCount")
	@Expose
	private int joinCount;// 参与人数

	@SerializedName("testCount")
	@Expose
	private int testCount;// 测评次数

	@SerializedName("evaluationStatus")
	@Expose
	private int evaluationStatus;// 测评状态

	/**
	 * Kept as the raw string the JSON gives; no parsing into separate dimensions happens here.
	 */
	@SerializedName("dimensionValues")
	@Expose
	private String dimensionValues;// 维度得分

	@SerializedName("dimensionTotals")
	@Expose
	private String dimensionTotals;// 维度总分

	@SerializedName("dimensionTitles")
	@Expose
	private String dimensionTitles;// 维度名称

	public String getTitle() {
		return title;
	}

	public int getJoinCount() {
		return joinCount;
	}

	public int getTestCount() {
		return testCount;
	}

	public int getEvaluationStatus() {
		return evaluationStatus;
	}

	public String getDimensionValues() {
		return dimensionValues;
	}

	public String getDimensionTotals() {
		return dimensionTotals;
	}

	public String getDimensionTitles() {
		return dimensionTitles;
	}
}
