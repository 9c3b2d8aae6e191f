/*
 * Carries a career name and its label, filled by Gson from matching JSON keys and read only
 * through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerBean {
	@SerializedName("career")
	@Expose
	private String career;// 职业名称

	@SerializedName("label")
	@Expose
	private String label;// 标签名称

	public String getCareer() {
		return career;
	}

	public String getLabel() {
		return label;
	}

}
