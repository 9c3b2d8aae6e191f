// Plain stand-in for ShareSDK (cn.sharesdk): a share platform by name; it holds no account.
package cn.sharesdk.framework;

public class Platform {
	public static final int ACTION_SHARE = 9;

	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void removeAccount(boolean removeCookie) {
	}
}
