/*
 * Gson model of a project experience's details: start and end dates, project name, company,
 * position, department, description and remark. Unlike EducationBean2, the dates arrive as text
 * rather than epoch numbers, and no conversion to a date happens in this class.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// 项目经验详情
public class SufferItem {

	@SerializedName("startDate")
	@Expose
	private String startDate;// 开始时间

	@SerializedName("endDate")
	@Expose
	private String endDate;// 结束时间

	@SerializedName("projectName")
	@Expose
	private String projectName;// 项目名称

	@SerializedName("company")
	@Expose
	private String company;// 公司名称

	@SerializedName("position")
	@Expose
	private String position;// 职位

	@SerializedName("department")
	@Expose
	private String department;// 部门

	@SerializedName("detail")
	@Expose
	private String detail;// 项目描述

	@SerializedName("remark")
	@Expose
	private String remark;// 备注

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getCompany() {
		return company;
	}

	public String getPosition() {
		return position;
	}

	public String getDepartment() {
		return department;
	}

	public String getDetail() {
		return detail;
	}

	public String getRemark() {
		return remark;
	}
}
