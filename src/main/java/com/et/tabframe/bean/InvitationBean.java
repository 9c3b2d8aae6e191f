/*
 * Read-only view of one invitation parsed from JSON: fields are filled through the @SerializedName
 * keys and exposed by getters only, with no setters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 求职者发出去的邀请 
 *
 */
public class InvitationBean {

    /**
     * Boxed Integer fields such as this one stay null when their key is missing from the JSON, so
     * callers that unbox them must check for null first.
     */
    @Expose
    @SerializedName("invitId")
    private Integer invitId;                // 邀请ID
    /**
     * A primitive long, so a missing invitTime key yields 0 rather than null.
     */
    @Expose
    @SerializedName("invitTime")
    private long invitTime;				// 邀请时间
    @Expose
    @SerializedName("jobAddress")
    private String jobAddress;			// 工作地点
    /**
     * Kept as the string the JSON sends; no values are checked or mapped here.
     */
    @Expose
    @SerializedName("matchResult")
    private String matchResult;			// 匹配结果
    @Expose
    @SerializedName("positionId")
    private Integer positionId;			// 职位ID
    @Expose
    @SerializedName("salary")
    private Integer salary;				// 薪水
    @Expose
    @SerializedName("companyId")
    private Integer companyId;			// 公司ID
    @Expose
    @SerializedName("companyName")
    private String companyName;			// 公司名称
    @Expose
    @SerializedName("positionName")
    private String positionName;			// 职位名称
    @Expose
    @SerializedName("distance")
    private Integer distance;			// 距离
    @Expose
    @SerializedName("companyDealResult")
    private String companyDealResult;	// 企业处理结果

    public String getCompanyDealResult() {
		return companyDealResult;
	}

	public Integer getDistance() {
		return distance;
	}

	public String getJobAddress() {
		return jobAddress;
	}

	public String getMatchResult() {
		return matchResult;
	}

	public Integer getPositionId() {
		return positionId;
	}

	public Integer getSalary() {
		return salary;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getPositionName() {
		return positionName;
	}

	public long getInvitTime() {
		return invitTime;
	}

	public Integer getInvitId() {
		return invitId;
	}

}
