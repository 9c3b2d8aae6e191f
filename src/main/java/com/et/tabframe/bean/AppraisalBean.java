/*
 * Carries the appraisal string parsed from JSON; Serializable lets an instance go through Java
 * object serialization with its value.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppraisalBean implements Serializable {
    @Expose
    @SerializedName("appraisal")
    private String appraisal;
    public String getAppraisal() {
        return appraisal;
    }
}
