/*
 * Process-wide optional extra values that GatherActivity copies into each page-visit row; a null
 * value is left out.
 */
package com.zaltatra.gather.config;

public class ExtParams {
    public static Long extInt1 = null;
    public static Long extInt2 = null;
    public static Long extInt3 = null;
    public static String extStr1 = null;
    public static String extStr2 = null;
    public static String extStr3 = null;
}
