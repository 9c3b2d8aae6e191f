package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

// 数据字典
@Table(name = "t_base")
public class BaseBean {

	/**
	 * Key of the local table, filled in when the row is saved.
	 */
	private int id;

	@SerializedName("code")
	@Column(column = "code")
	@Expose
	private String code;// 编码

	@SerializedName("name")
	@Column(column = "name")
	@Expose
	private String name;// 名称

	@SerializedName("type")
	@Column(column = "type")
	@Expose
	private String type;// 类型

	@SerializedName("state")
	@Column(column = "state")
	@Expose
	private String state;// 状态，1为可用

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

}
