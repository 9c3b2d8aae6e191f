/*
 * Holds four loose strings with getters and setters but no parsing annotations, so values arrive
 * only through the setters; each is null until set.
 */
package com.et.tabframe.bean;

public class FourPartBean {
	private String first;
	private String second;
	private String third;
	private String fourth;

	public String getFourth() {
		return fourth;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

}
