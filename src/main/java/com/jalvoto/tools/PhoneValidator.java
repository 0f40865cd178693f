/*
 * Checks login names: mobile numbers are passed on to ValidateUtils, while landline numbers are
 * matched here by a regular expression.
 */
package com.jalvoto.tools;

/**
 * 登录名校验：手机号或固定电话
 */
public class PhoneValidator {

	public static boolean isMobileNumber(String phone) {
		return ValidateUtils.isMobileNumber(phone);
	}

	/**
	 * 固定电话：可带 3-4 位区号（0 开头，可用 "-" 隔开），号码 7-8 位
	 */
	public static boolean isPhoneNumber(String phone) {
		return phone != null && phone.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}");
	}
}
