/*
 * Holds one information item parsed from JSON, mapping the informat-prefixed keys onto shorter
 * field names; only pic can be changed after parsing.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InformationBean {

    @Expose
    @SerializedName("informatPic")
    private String pic;
    @Expose
    @SerializedName("informatTitle")
    private String title;
    @Expose
    @SerializedName("informatContent")
    private String content;
    @Expose
    @SerializedName("informatUrl")
    private String url;
    /**
     * Read as a JSON number into a long, so a missing informatTime key leaves it 0.
     */
    @Expose
    @SerializedName("informatTime")
    private long time;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }

}
