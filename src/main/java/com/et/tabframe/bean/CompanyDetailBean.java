/*
 * Holds a company's detail record as Gson parses it from JSON: coordinates, descriptive text, a
 * follow count and a follow state, all read back through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//公司详细信息
public class CompanyDetailBean {

	/**
	 * Stored as a primitive double, so an absent key yields 0.0 rather than null, and that cannot
	 * be told apart from a real zero; the same holds for latitude.
	 */
	@SerializedName("longitude")
	@Expose
	private double longitude;// 经度

	@SerializedName("latitude")
	@Expose
	private double latitude;// 纬度

	@SerializedName("companyName")
	@Expose
	private String companyName;// 公司名称

	@SerializedName("industryName")
	@Expose
	private String industryName;// 行业名称

	@SerializedName("companyScope")
	@Expose
	private String companyScope;// 公司规模

	@SerializedName("companyNature")
	@Expose
	private String companyNature;// 企业性质

	@SerializedName("address")
	@Expose
	private String address;// 公司地址

	@SerializedName("attentNum")
	@Expose
	private int attentNum;// 关注数量

	/**
	 * This getter sits right below its field rather than with the others; where a field is placed
	 * in the class does not affect Gson's key mapping.
	 */
	@SerializedName("companyUrl")
	@Expose
	private String companyUrl;

	public String getCompanyUrl() {
		return companyUrl;
	}

	@SerializedName("attentState")
	@Expose
	private int attentState;// 关注状态

	public int getAttentState() {
		return attentState;
	}

	public int getAttentNum() {
		return attentNum;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getIndustryName() {
		return industryName;
	}

	public String getCompanyScope() {
		return companyScope;
	}

	public String getCompanyNature() {
		return companyNature;
	}

	public String getAddress() {
		return address;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}
}
