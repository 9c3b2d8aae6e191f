/*
 * Holds one notice from JSON: icon, title, content, URL and time, with a setter for the icon only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeBean {

	@SerializedName("noticePic")
	@Expose
	private String noticePic;//公告图标
	
	public String getNoticePic() {
		return noticePic;
	}

	/**
	 * noticePic is the only field with a setter, so the icon alone can be replaced after parsing.
	 */
	public void setNoticePic(String noticePic) {
		this.noticePic = noticePic;
	}

	@SerializedName("noticeTitle")
	@Expose
	private String noticeTitle;// 公告标题

	@SerializedName("noticeContent")
	@Expose
	private String noticeContent;// 公告内容

	@SerializedName("noticeUrl")
	@Expose
	private String noticeUrl;// 公告URL
	
	/**
	 * Stored as a long, so an absent time reads as 0.
	 */
	@SerializedName("noticeTime")
	@Expose
	private long noticeTime;//公告时间

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public long getNoticeTime() {
		return noticeTime;
	}
}
