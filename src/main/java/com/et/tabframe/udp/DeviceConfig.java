package com.et.tabframe.udp;

// Keys the push receiver registers with: user id and whole-degree longitude/latitude.
public class DeviceConfig {
	public static int keyOne = 0;
	public static int keyTwo = 0;
	public static int keyThree = 0;
}
