/*
 * Holds one album entry read from JSON, whose pics key becomes a single string returned by
 * getPics.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 作品相册
 */
public class AlbumBean {
    @Expose
    @SerializedName("pics")
    private String pics;

    public String getPics() {
        return pics;
    }
}
