/*
 * Maps one job function row to table t_positon through xUtils and to JSON through Gson, with the
 * same four fields, keys and columns as PositionBean.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "t_positon")
public class PositionLevelBean extends BaseBean {

	/**
	 * Parent code as a String, like positionCode.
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
	 * Spelled positonLevel in the field, the key and the column alike, so all three must change
	 * together.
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
	 * Setters let code fill or change a row directly, not only through parsing.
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
