/*
 * Holds two mutable strings in the same shape as PairBean, with no JSON or database mapping; both
 * are null until set.
 */
package com.et.tabframe.bean;

public class TextPairBean {
	private String first;
	private String second;

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

}
