/*
 * Pairs an invitation's invitUrl string with its dealState, both parsed from JSON; dealState is
 * boxed and stays null if its key is absent.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 求职者收到的邀请 
 *
 */
public class InvitationStateBean {

    @Expose
    @SerializedName("invitUrl")
    private String invitUrl;				// 邀请url
    @Expose
    @SerializedName("dealState")
    private Integer dealState;			// 处理状态

    public String getInvitUrl() {
		return invitUrl;
	}
	
	public Integer getDealState() {
		return dealState;
	}

}
