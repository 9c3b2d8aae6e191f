/*
 * Carries the skill string parsed from JSON, and Serializable allows it to go through Java object
 * serialization.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillBean implements Serializable {
    @Expose
    @SerializedName("skill")
    private String skill;
    public String getSkill() {
        return skill;
    }
}
