// Plain stand-in for ShareSDK (cn.sharesdk): a share platform; it holds no account.
package cn.sharesdk.framework;

public class Platform {
	public static final int ACTION_SHARE = 9;

	public void removeAccount(boolean removeCookie) {
	}
}
