/*
 * Carries a personal evaluation result from JSON: style, dimension title and value, report and
 * advice URLs, test state and dimension codes, all read-only through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//个人测评信息
public class EvaluationBean {

	@SerializedName("style")
	@Expose
	private String style;//风格

	public String getStyle() {
		return style;
	}
	
	@SerializedName("weiduTitle")
	@Expose
	private String weiduTitle;//维度标题

	public String getWeiduTitle() {
		return weiduTitle;
	}
	
	/**
	 * The score is kept as a String, not a number, so a caller that needs arithmetic must parse it
	 * first.
	 */
	@SerializedName("weiduValue")
	@Expose
	private String weiduValue;//分值

	public String getWeiduValue() {
		return weiduValue;
	}
	
	@SerializedName("dimensionUrl")
	@Expose
	private String dimensionUrl;//维度url

	public String getDimensionUrl() {
		return dimensionUrl;
	}
	
	/**
	 * The JSON key is spelled sugestionUrl; if the annotation value is changed, Gson will no
	 * longer fill this field.
	 */
	@SerializedName("sugestionUrl")
	@Expose
	private String sugestionUrl;//建议url

	public String getSugestionUrl() {
		return sugestionUrl;
	}
	
	@SerializedName("testEvaluat")
	@Expose
	private String testEvaluat;//测评报告

	public String getTestEvaluat() {
		return testEvaluat;
	}
	
	@SerializedName("weiduStyle")
	@Expose
	private String weiduStyle;

	public String getWeiduStyle() {
		return weiduStyle;
	}
	
	/**
	 * Stored as an int, so a response without testState reads as 0.
	 */
	@SerializedName("testState")
	@Expose
	private int testState;//测评状态

	public int getTestState() {
		return testState;
	}
	
	@SerializedName("dimensionCodes")
	@Expose
	private String dimensionCodes;//维度标示

	public String getDimensionCodes() {
		return dimensionCodes;
	}
}
