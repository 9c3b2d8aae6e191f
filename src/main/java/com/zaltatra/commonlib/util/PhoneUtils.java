package com.zaltatra.commonlib.util;

import java.util.regex.Pattern;

/** Mobile phone number check: 11 digits starting with 1. */
public final class PhoneUtils {

	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

	public static boolean isPhoneNumber(String phone) {
		return phone != null && MOBILE.matcher(phone).matches();
	}
}
