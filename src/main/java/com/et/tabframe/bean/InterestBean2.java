/*
 * Holds one interest tag name read by Gson from JSON; the class implements Serializable so it can
 * pass through Java object serialization.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 兴趣标签
public class InterestBean2 implements Serializable {

	@SerializedName("interest")
	@Expose
	private String interest;// 兴趣标签名称

	public String getInterest() {
		return interest;
	}
}
