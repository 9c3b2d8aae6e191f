/*
 * Models one forum post that Gson fills from a JSON object whose keys match the @SerializedName
 * values, and that code can also build by hand through the setters. Counts such as picCount,
 * replyCount and praise are plain numbers kept apart from the pic list, so nothing here keeps them
 * equal. The read field is local state with a setter and no getter.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForumPost implements Serializable {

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
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("stick")
    private int stick;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw string from JSON, with no parsing into a time value here.
     */
    @Expose
    @SerializedName("createTime")
    private String createTime;

    /**
     * Taken from its own JSON key; setPic does not update it, so it can differ from
     * getPic().size().
     */
    @Expose
    @SerializedName("picCount")
    private int picCount;
    @Expose
    @SerializedName("replyCount")
    private int replyCount;
    @Expose
    @SerializedName("praise")
    private int praise;
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Expose
    @SerializedName("flag")
    private int flag;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    /**
     * Starts as an empty list, so a post built with the setters, or parsed from JSON without a pic
     * key, gives getPic an empty list rather than null; Gson runs this initializer because the
     * class has a default constructor.
     */
    @Expose
    @SerializedName("pic")
    private List<String> pic = new ArrayList<String>();

    private boolean read;

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStick() {
        return stick;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getContent() {
        return content;
    }

    public void setPraise(int praise) {
        this.praise = praise;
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

    public int getPraise() {
        return praise;
    }


}
