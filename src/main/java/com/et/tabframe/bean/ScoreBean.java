/*
 * Holds a named score with its number and description, filled from JSON by the scoreName,
 * scoreNumber and scoreDesc keys or set directly through the setters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreBean {

    @Expose
    @SerializedName("scoreName")
    private String scoreName;
    @Expose
    @SerializedName("scoreNumber")
    private int scoreNumber;
    public String getScoreName() {
        return scoreName;
    }

    public int getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }
    /**
     * Declared below the other fields yet mapped the same way; a missing scoreDesc key leaves it
     * null.
     */
    @Expose
    @SerializedName("scoreDesc")
    private String scoreDesc;
    public String getScoreDesc() {
        return scoreDesc;
    }

  
    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }
}
