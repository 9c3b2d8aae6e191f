/*
 * Formats a fraction string as a percent with at most one decimal: "0.1234" gives "12.3%", "0"
 * gives "0%", and a non-number throws NumberFormatException.
 */
package com.et.tabframe.format;

import java.text.DecimalFormat;

public class PercentFormatter {
	
	public String formatPercent(String sValue) {
	    float fPercent;
	    DecimalFormat df;
	    String fs;
	    String sPercent;
	    fPercent = Float.parseFloat(sValue) * 100F;
	    df = new DecimalFormat("#.#");
	    fs = df.format(fPercent);
	    if(fPercent==0)
	    {
	        sPercent = "0%";
	    } else
	    {
	        sPercent=new StringBuilder(String.valueOf(fs)).append("%").toString();
	    }
	    return sPercent;
	}
}
