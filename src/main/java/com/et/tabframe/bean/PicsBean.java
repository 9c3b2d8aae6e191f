/*
 * Holds one album entry parsed from JSON, whose pics key is kept as a single string.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 个人相册
 */
public class PicsBean {

    @Expose
    @SerializedName("pics")
    private String pics;
    public String getPics() {
        return pics;
    }
}
