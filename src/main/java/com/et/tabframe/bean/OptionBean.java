/*
 * Describes one evaluation answer option with a code, content and numeric value, filled either by
 * Gson from JSON or in code through its setters.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//测评选项
public class OptionBean {

	@SerializedName("optionCode")
	@Expose
	private String optionCode;//选项Code

	public String getOptionCode() {
		return optionCode;
	}
	
	/**
	 * This setter appears above the optionValue field it writes; Java allows a method to use a
	 * field declared later in the class body.
	 */
	public void setOptionValue(int optionValue){
		this.optionValue = optionValue;
	}
	
	public void setOptionCode(String optionCode){
		this.optionCode = optionCode;
	}

	@SerializedName("optionContent")
	@Expose
	private String optionContent;//选项内容
	
	public String getOptionContent() {
		return optionContent;
	}
	
	public void setOptionContent(String optionContent){
		this.optionContent = optionContent;
	}

	@SerializedName("optionValue")
	@Expose
	private int optionValue;//选项值
	
	public int getOptionValue() {
		return optionValue;
	}
}
