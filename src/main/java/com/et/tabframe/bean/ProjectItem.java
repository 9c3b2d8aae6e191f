/*
 * Gson model of a project experience summary row: id, project name, company name and a date range
 * carried as one preformatted string.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 项目经验
public class ProjectItem {

	@SerializedName("projectId")
	@Expose
	private int projectId;// 项目id

	@SerializedName("title")
	@Expose
	private String title;// 项目名称

	@SerializedName("subtitle")
	@Expose
	private String subtitle;// 公司名称

	@SerializedName("date")
	@Expose
	private String date;// 起止时间

	public int getProjectId() {
		return projectId;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDate() {
		return date;
	}
}
