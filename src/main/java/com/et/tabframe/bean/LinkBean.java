/*
 * Holds two guide-page URLs that Gson reads from the keys attentionUrl and introUrl, exposed only
 * through getters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//引导页
public class LinkBean {
	@SerializedName("attentionUrl")
	@Expose
	private String attentionUrl;//关注引导页url
	
	public String getAttentionUrl() {
		return attentionUrl;
	}

	@SerializedName("introUrl")
	@Expose
	private String introUrl;//介绍引导页url
	
	public String getIntroUrl() {
		return introUrl;
	}
}
