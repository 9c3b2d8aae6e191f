/*
 * Pairs an evaluation dimension name with the URL of its advice; both are filled by Gson from
 * matching JSON keys and read only through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//个人测评维度建议信息
public class DimensionSuggestBean {

	@SerializedName("dimName")
	@Expose
	private String dimName;//维度名称

	@SerializedName("suggestUrl")
	@Expose
	private String suggestUrl;//维度建议url

	public String getDimName() {
		return dimName;
	}

	public String getSuggestUrl() {
		return suggestUrl;
	}
	
}
