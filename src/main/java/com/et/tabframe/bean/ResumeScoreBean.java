/*
 * Carries a resume's per-section scores together with resumeName, resumeId and portrait, all
 * parsed from JSON. Every field is private and there are no setters, so values come from
 * deserialization; the getters placed between the two field groups simply return them.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**简历得分情况
 *
 */
public class ResumeScoreBean implements Serializable{
    /**
     * Each score is a primitive int, so a section absent from the JSON reads as 0 and cannot be
     * told apart from a real score of 0.
     */
    @Expose
    @SerializedName("majorScore")
    private int majorScore;
    @Expose
    @SerializedName("appraisalScore")
    private int appraisalScore;
    @Expose
    @SerializedName("honorScore")
    private int honorScore;
    @Expose
    @SerializedName("skillScore")
    private int skillScore;
    @Expose
    @SerializedName("aimScore")
    private int aimScore;
    @Expose
    @SerializedName("educationScore")
    private int educationScore;
    @Expose
    @SerializedName("jobScore")
    private int jobScore;
    public int getMajorScore() {
        return majorScore;
    }

    public int getAppraisalScore() {
        return appraisalScore;
    }

    public int getHonorScore() {
        return honorScore;
    }

    public int getSkillScore() {
        return skillScore;
    }

    public int getEducationScore() {
        return educationScore;
    }

    public int getJobScore() {
        return jobScore;
    }

    public int getAimScore() {
        return aimScore;
    }

    public String getResumeName() {
        return resumeName;
    }

    public int getProjectScore() {
        return projectScore;}

    public int getInterestScore() {
        return interestScore;
    }



    public int getPersonScore() {
        return personScore;
    }

    public int getResumeId() {
        return resumeId;
    }



    public String getPortrait() {
        return portrait;
    }

    /**
     * Declared after the getters but mapped the same way; a missing resumeName or portrait key
     * leaves null, while resumeId and the other ints default to 0.
     */
    @Expose
    @SerializedName("resumeName")
    private String resumeName;
    @Expose
    @SerializedName("projectScore")
    private int projectScore;
    @Expose
    @SerializedName("interestScore")
    private int interestScore;
    @Expose
    @SerializedName("personScore")
    private int personScore;
    @Expose
    @SerializedName("resumeId")
    private int resumeId;
    @Expose
    @SerializedName("portrait")
    private String portrait;
}
