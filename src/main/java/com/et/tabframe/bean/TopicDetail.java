/*
 * Models a topic detail post parsed from JSON, adding title and replyCount to the id, author,
 * content, createTime and pic fields that a reply also has; only userHead has a setter.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 话题详情帖子
 */
public class TopicDetail implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userHead")
    private String userHead;

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("createTime")
    private String createTime;

    /**
     * Left null when the JSON has no pic key, since no list is created here; picCount is read
     * separately and may not match its size.
     */
    @Expose
    @SerializedName("pic")
    private List<String> pic;
    @Expose
    @SerializedName("picCount")
    private int picCount;
    @Expose
    @SerializedName("replyCount")
    private int replyCount;

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, letting userHead be replaced after parsing while every other field keeps
     * its parsed value.
     */
    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getPic() {
        return pic;
    }

    public int getPicCount() {
        return picCount;
    }

    public int getReplyCount() {
        return replyCount;
    }


}
