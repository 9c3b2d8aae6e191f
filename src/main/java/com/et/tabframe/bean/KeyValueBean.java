/*
 * Holds a mutable key string and value string with no parsing annotations; both are null until
 * set.
 */
package com.et.tabframe.bean;

public class KeyValueBean {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
