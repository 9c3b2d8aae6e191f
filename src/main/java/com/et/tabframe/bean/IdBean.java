/*
 * Wraps one integer id that Gson reads from the JSON key id; it is 0 when the key is absent.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdBean {

	@SerializedName("id")
	@Expose
	private int id;

	public int getId() {
		return id;
	}
}
