/*
 * Wraps the registration protocol text that Gson reads from the key protocol.
 */
package com.et.tabframe.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//注册协议
public class ProtocolBean {

	@SerializedName("protocol")
	@Expose
	private String protocol;//协议

	public String getProtocol() {
		return protocol;
	}
	
}
