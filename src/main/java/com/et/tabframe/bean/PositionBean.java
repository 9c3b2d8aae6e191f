/*
 * Represents one job function that Gson parses from JSON and xUtils stores in table t_positon,
 * with each field's JSON key and column sharing its name.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

// 职能
@Table(name = "t_positon")
public class PositionBean extends BaseBean {

	/**
	 * Parent function's code, the same String type as positionCode.
	 */
	@SerializedName("parentCode")
	@Column(column = "parentCode")
	@Expose
	private String parentCode;// 职能父code

	@SerializedName("positionCode")
	@Column(column = "positionCode")
	@Expose
	private String positionCode;// 职能code

	@SerializedName("positionName")
	@Column(column = "positionName")
	@Expose
	private String positionName;// 职能名称

	/**
	 * The field, the key and the column are all spelled positonLevel, and so are the getter and
	 * setter; changing one of them alone breaks the mapping.
	 */
	@SerializedName("positonLevel")
	@Column(column = "positonLevel")
	@Expose
	private int positonLevel;// 职能级别

	public String getParentCode() {
		return parentCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public String getPositionName() {
		return positionName;
	}

	public int getPositonLevel() {
		return positonLevel;
	}

	/**
	 * Setters let code fill a row before it is saved; PositionLevelBean declares the same table
	 * name and fields.
	 */
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setPositonLevel(int positonLevel) {
		this.positonLevel = positonLevel;
	}

}
