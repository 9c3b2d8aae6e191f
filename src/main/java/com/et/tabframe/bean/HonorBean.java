/*
 * Carries the honor string parsed from JSON, and Serializable lets it go through Java object
 * serialization.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HonorBean implements Serializable {
    @Expose
    @SerializedName("honor")
    private String honor;
    public String getHonor() {
        return honor;
    }
}
