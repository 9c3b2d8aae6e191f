/*
 * Checks an ID number in three steps: its form, its birth date, and for 18 characters the check
 * character, with getBirthday supplying the date from the seventh character onward.
 */
package com.zaltatra.commonlib.util.idcard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/** 身份证号校验: 15 or 18 characters, a real birthday not in the future, and the 18th check character. */
public class IdCardValidator {

	private static final Pattern FORM = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";

	public boolean isValid(String idCard) throws ParseException {
		if (idCard == null || !FORM.matcher(idCard).matches()) {
			return false;
		}
		// Non-lenient parsing makes an impossible date such as month 13 throw ParseException out
		// of isValid instead of returning false.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		format.setLenient(false);
		if (format.parse(getBirthday(idCard)).after(new Date())) {
			return false;
		}
		// Fifteen-digit numbers have no check character, so passing the date test is enough.
		if (idCard.length() == 15) {
			return true;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
		}
		// The 17 weighted digits are summed and the sum mod 11 picks the expected character; for
		// example a sum of 25 gives 25 % 11 = 3, so the last character must be '9'. X and x both
		// match.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}

	/**
	 * The birthday in the number as yyyy-MM-dd (15-character numbers are of the 1900s).
	 */
	public String getBirthday(String idCard) throws ParseException {
		String digits;
		if (idCard.length() == 18) {
			digits = idCard.substring(6, 14);
		} else if (idCard.length() == 15) {
			digits = "19" + idCard.substring(6, 12);
		} else {
			throw new ParseException(idCard, 0);
		}
		// Example: digits "19900115" become "1990-01-15"; a 15-character number with "900115" in
		// its seventh to twelfth places gives the same.
		return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
	}
}
