/*
 * Describes one region row that Gson parses from JSON and xUtils stores in table t_area, with each
 * field using the same name for its JSON key and its column.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "t_area")
public class AreaBean extends BaseBean {
	@SerializedName("organizeCode")
	@Column(column = "organizeCode")
	@Expose
	private String organizeCode;// 区域code

	/**
	 * Level of the region as an int, so it reads 0 when the JSON leaves it out.
	 */
	@SerializedName("organizeLevel")
	@Column(column = "organizeLevel")
	@Expose
	private int organizeLevel;// 区域级别

	@SerializedName("organizeName")
	@Column(column = "organizeName")
	@Expose
	private String organizeName;// 区域名称

	/**
	 * Parent link kept as a String, the same type as organizeCode.
	 */
	@SerializedName("parentId")
	@Column(column = "parentId")
	@Expose
	private String parentId;// 父级code

	public String getOrganizeCode() {
		return organizeCode;
	}

	public int getOrganizeLevel() {
		return organizeLevel;
	}

	public String getOrganizeName() {
		return organizeName;
	}

	public String getParentId() {
		return parentId;
	}

	/**
	 * Unlike the JSON-only beans, every field here has a setter, so code can build or change a row
	 * directly before it is stored.
	 */
	public void setOrganizeCode(String organizeCode) {
		this.organizeCode = organizeCode;
	}

	public void setOrganizeLevel(int organizeLevel) {
		this.organizeLevel = organizeLevel;
	}

	public void setOrganizeName(String organizeName) {
		this.organizeName = organizeName;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}


}
