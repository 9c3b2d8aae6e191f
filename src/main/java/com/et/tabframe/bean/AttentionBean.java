/*
 * Gson model of a followed company: id, name, industry, address and logo URL, each read from the
 * JSON key of the same name. Every field carries @Expose, so it is also filled by a Gson that
 * honours only exposed fields; the class offers getters only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 关注的企业
public class AttentionBean {

	@SerializedName("companyId")
	@Expose
	private int companyId;// 企业id

	@SerializedName("title")
	@Expose
	private String title;// 企业名称

	@SerializedName("summary")
	@Expose
	private String summary;// 行业

	@SerializedName("extra")
	@Expose
	private String extra;// 地址

	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;// 企业logo

	public int getCompanyId() {
		return companyId;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getExtra() {
		return extra;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
