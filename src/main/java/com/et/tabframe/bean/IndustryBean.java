/*
 * Represents one industry that Gson parses from JSON and xUtils saves in table t_industry, with
 * each field's JSON key and column sharing one name.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

//行业
@Table(name = "t_industry")
public class IndustryBean extends BaseBean {

	@SerializedName("industryCode")
	@Column(column = "industryCode")
	@Expose
	private String industryCode;// 行业code

	/**
	 * The level is kept as a String here, while the area, major and position beans keep their
	 * level as an int.
	 */
	@SerializedName("industryLevel")
	@Column(column = "industryLevel")
	@Expose
	private String industryLevel;// 级别

	@SerializedName("industryName")
	@Column(column = "industryName")
	@Expose
	private String industryName;// 行业名称

	/**
	 * Code of the parent industry, the same String type as industryCode.
	 */
	@SerializedName("parentId")
	@Column(column = "parentId")
	@Expose
	private String parentId;// 行业父code
	
	public String getIndustryCode() {
		return industryCode;
	}

	public String getIndustryLevel() {
		return industryLevel;
	}

	public String getIndustryName() {
		return industryName;
	}

	public String getParentId() {
		return parentId;
	}

	/**
	 * Setters let code build or change a row directly before it is stored.
	 */
	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public void setIndustryLevel(String industryLevel) {
		this.industryLevel = industryLevel;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

}
