/*
 * Read-only reply parsed from JSON: id, author name and head, content, a createTime string, a pic
 * list and a separate picCount.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyBean{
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
    @SerializedName("createTime")
    private String createTime;

    /**
     * Not initialized, so getPic returns null when the JSON has no pic key; picCount comes from
     * its own key and is not derived from this list.
     */
    @Expose
    @SerializedName("pic")
    private List<String> pic;
    @Expose
    @SerializedName("picCount")
    private int picCount;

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
}
