/*
 * Gson model of a training course: title, type, institution name, price, price unit and contact
 * phone. Price is a string with its unit in a separate field, so it is carried as given rather
 * than calculated.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 培训课程
public class TrainingBean {

	@SerializedName("title")
	@Expose
	private String title;// 课程名称

	@SerializedName("type")
	@Expose
	private String type;// 课程类型

	@SerializedName("name")
	@Expose
	private String name;// 培训机构

	@SerializedName("price")
	@Expose
	private String price;// 价格

	@SerializedName("priceUnit")
	@Expose
	private String priceUnit;// 价格单位

	@SerializedName("phone")
	@Expose
	private String phone;// 联系电话

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public String getPhone() {
		return phone;
	}
}
