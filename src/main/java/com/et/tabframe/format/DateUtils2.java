package com.et.tabframe.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Date texts of lists and the date rules of the forms.
public class DateUtils2 {

	/**
	 * 刚刚, N分钟前, N小时前, N天前 within a week, otherwise yyyy-MM-dd.
	 */
	public static String formatRelativeTime(Date date) {
		long diff = System.currentTimeMillis() - date.getTime();
		if (diff >= 0) {
			if (diff < 60 * 1000L) {
				return "刚刚";
			}
			if (diff < 60 * 60 * 1000L) {
				return diff / (60 * 1000L) + "分钟前";
			}
			if (diff < 24 * 60 * 60 * 1000L) {
				return diff / (60 * 60 * 1000L) + "小时前";
			}
			if (diff < 7 * 24 * 60 * 60 * 1000L) {
				return diff / (24 * 60 * 60 * 1000L) + "天前";
			}
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * Reads the yyyy-MM-dd at the start of the text, e.g. of "2014-09-01 00:00:00.0".
	 */
	private static Date parseDay(String text) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd").parse(text);
	}

	/**
	 * True when the day is today or earlier; false for text that is no date.
	 */
	public static boolean isPast(String date) {
		try {
			Calendar today = Calendar.getInstance();
			today.set(Calendar.HOUR_OF_DAY, 0);
			today.set(Calendar.MINUTE, 0);
			today.set(Calendar.SECOND, 0);
			today.set(Calendar.MILLISECOND, 0);
			return !parseDay(date).after(today.getTime());
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * True when the first day is not after the second; false when either is no date.
	 */
	public static boolean isOnOrBefore(String start, String end) {
		try {
			return !parseDay(start).after(parseDay(end));
		} catch (ParseException e) {
			return false;
		}
	}

	public static String padTwoDigits(int value) {
		return value < 10 ? "0" + value : "" + value;
	}
}
