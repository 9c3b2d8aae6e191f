/*
 * Holds a product's name and needIntegral number parsed from JSON; it has no setters, and
 * Serializable allows Java object serialization.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductBean implements Serializable{
    @Expose
    @SerializedName("needIntegral")
    private int needIntegral;
    @Expose
    @SerializedName("productName")
    private String productName;

    public int getNeedIntegral() {
        return needIntegral;
    }

   
    public String getProductName() {
        return productName;
    }

}
