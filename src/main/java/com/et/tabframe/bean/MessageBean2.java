/*
 * Holds one message parsed from JSON, with sender name, head image, a numeric createTime and a pic
 * list; setters cover message, userName and pics only.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageBean2 {
    @Expose
    @SerializedName("message")
    private String message;
    public long getCreateTime() {
        return createTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("createTime")
    private long createTime;
    @Expose
    @SerializedName("userHead")
    private String userHead;

    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Package-private, unlike the other fields, and not initialized, so getPics returns null when
     * the JSON lacks a pic key and setPics was never called.
     */
    @Expose
    @SerializedName("pic")
    List<String> pics;
}
