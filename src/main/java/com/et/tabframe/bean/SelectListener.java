/*
 * Callback with one method that receives a picked value as a String.
 */
package com.et.tabframe.bean;

public interface SelectListener {
	public void onSelect(String pickedValue);
}
