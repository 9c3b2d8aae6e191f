/*
 * Holds a position's full detail as Gson parses it from JSON: the viewer's own dimension score,
 * match result, collect and apply states, place, experience, salary, education, name, dimension
 * values and target. Every field is read through a getter and none has a setter, so the object is
 * read-only once parsed.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//职位详细信息
public class PositionDetailBean {
	
	@SerializedName("selfWeiduValue")
	@Expose
	private String selfWeiduValue;// 自我维度分值

	public String getSelfWeiduValue() {
		return selfWeiduValue;
	}
	
	@SerializedName("positionUrl")
	@Expose
	private String positionUrl;

	public String getPositionUrl() {
		return positionUrl;
	}

	@SerializedName("matchResult")
	@Expose
	private String matchResult;// 匹配结果

	public String getMatchResult() {
		return matchResult;
	}

	/**
	 * The Integer states stay null when absent, so a missing collectState or applyState is
	 * distinct from an explicit 0; check for null before unboxing.
	 */
	@SerializedName("collectState")
	@Expose
	private Integer collectState;// 收藏状态

	public Integer getCollectState() {
		return collectState;
	}

	@SerializedName("applyState")
	@Expose
	private Integer applyState;// 投递状态

	public Integer getApplyState() {
		return applyState;
	}

	@SerializedName("area")
	@Expose
	private String area;// 工作地

	public String getArea() {
		return area;
	}

	@SerializedName("experience")
	@Expose
	private Integer experience;// 经验

	public Integer getExperience() {
		return experience;
	}

	/**
	 * releaseTime is the only primitive field, so a missing value reads as 0.
	 */
	@SerializedName("releaseTime")
	@Expose
	private long releaseTime;// 发布时间

	public long getReleaseTime() {
		return releaseTime;
	}

	@SerializedName("salary")
	@Expose
	private Integer salary;// 工资

	public Integer getSalary() {
		return salary;
	}

	@SerializedName("education")
	@Expose
	private Integer education;// 学历

	public Integer getEducation() {
		return education;
	}

	@SerializedName("positionName")
	@Expose
	private String positionName;// 职位名称

	public String getPositionName() {
		return positionName;
	}
	
	
	@SerializedName("weiduTitle")
	@Expose
	private String weiduTitle;// 维度标题

	public String getWeiduTitle() {
		return weiduTitle;
	}
	
	
	/**
	 * Both dimension values and selfWeiduValue are Strings, so comparing them numerically needs
	 * parsing by the caller.
	 */
	@SerializedName("dimensionUpValue")
	@Expose
	private String dimensionUpValue;// 职位维度1

	public String getDimensionUpValue() {
		return dimensionUpValue;
	}
	
	@SerializedName("dimensionDownValue")
	@Expose
	private String dimensionDownValue;// 职位维度2

	public String getDimensionDownValue() {
		return dimensionDownValue;
	}

	@SerializedName("positionTarget")
	@Expose
	private String positionTarget;// 岗位目标

	public String getPositionTarget() {
		return positionTarget;
	}
}
