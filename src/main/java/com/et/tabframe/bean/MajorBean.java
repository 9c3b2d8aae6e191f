/*
 * Maps one major to table t_major through xUtils and to JSON through Gson, adding level and parent
 * code fields on top of BaseBean.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "t_major")
public class MajorBean extends BaseBean {
	/**
	 * Column is written before SerializedName here; the order of annotations has no effect on
	 * either mapping.
	 */
	@Column(column = "level")
	@SerializedName("level")
	@Expose
	private int level;// 专业级别

	@Column(column = "parentCode")
	@SerializedName("parentCode")
	@Expose
	private String parentCode;// 父级code

	public int getLevel() {
		return level;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

}
