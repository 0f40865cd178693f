package com.prilevex.tools;

public class StringUtils {

	/**
	 * Null and "" both count as empty.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * Null-safe, case-sensitive comparison; two nulls are equal.
	 */
	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Like isEqual but ignoring case, e.g. for header names.
	 */
	public static boolean isSame(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
