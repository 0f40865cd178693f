/*
 * Validates form fields with regular expressions that must match the whole text: mobile numbers,
 * officer cards, passports and e-mail addresses. ID card numbers also get a strict birth-date
 * parse and, for 18 characters, the weighted check character. Every public check goes through
 * matches, so null input gives false, and the several method names for one kind of field give the
 * same answers.
 */
package com.jalvoto.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 表单校验：手机号、身份证、军官证、护照、邮箱。null never matches.
 */
public class ValidateUtils {

	/**
	 * Eleven digits, starting with 1 and then 3 to 9, as in 13812345678.
	 */
	private static final String MOBILE = "1[3-9]\\d{9}";
	/** 如 "南字第12345678号" */
	private static final String OFFICER_CARD = "[\u4e00-\u9fa5]字第[0-9a-zA-Z]{4,8}号?";
	/** 因私护照：E/G/D + 8 位，E+字母+7 位，P/S/D + 7 位，14/15 开头 9 位 */
	private static final String PASSPORT = "[EeGgDd]\\d{8}|[Ee][A-Za-z]\\d{7}|[PpSsDd]\\d{7}|1[45]\\d{7}";
	private static final String EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";
	/**
	 * One weight per position for the first 17 ID digits.
	 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	/**
	 * Indexed by the weighted sum mod 11: a remainder of 0 needs '1', and 2 needs 'X'.
	 */
	private static final String CHECK_CODES = "10X98765432";

	private static boolean matches(String text, String regex) {
		return text != null && text.matches(regex);
	}

	/**
	 * 15 or 18 characters with a real birth date not after today; 18 also needs the check character
	 * (x or X). A birth date that does not exist, like month 13, throws ParseException.
	 */
	public static boolean isValidIdCard(String id) throws ParseException {
		if (!matches(id, "\\d{15}|\\d{17}[\\dXx]")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Strict parsing makes an impossible date such as the 30th of February throw instead of
		// rolling into the next month.
		format.setLenient(false);
		// A 15-digit number carries only a two-digit year, which is read as 19xx.
		Date birthday = format.parse(id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14));
		if (birthday.after(new Date())) {
			return false;
		}
		if (id.length() == 15) {
			return true;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// The regex above has already ensured the first 17 characters are digits, so char
			// minus '0' is their value.
			sum += (id.charAt(i) - '0') * WEIGHTS[i];
		}
		// Example: a sum of 123 gives 123 % 11 = 2, so 'X' is needed; toUpperCase lets a
		// lower-case x match.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	public static boolean isIdCardNumber(String id) throws ParseException {
		return isValidIdCard(id);
	}

	public static boolean isIdCard(String id) throws ParseException {
		return isValidIdCard(id);
	}

	public static boolean isMobileNumber(String phone) {
		return matches(phone, MOBILE);
	}

	public static boolean isMobile(String phone) {
		return matches(phone, MOBILE);
	}

	public static boolean isMobilePhone(String phone) {
		return matches(phone, MOBILE);
	}

	public static boolean isValidPhone(String phone) {
		return matches(phone, MOBILE);
	}

	public static boolean isValidMilitaryCard(String number) {
		return matches(number, OFFICER_CARD);
	}

	public static boolean isValidArmyCard(String number) {
		return matches(number, OFFICER_CARD);
	}

	public static boolean isOfficerCardNumber(String number) {
		return matches(number, OFFICER_CARD);
	}

	public static boolean isPassportNumber(String number) {
		return matches(number, PASSPORT);
	}

	public static boolean isValidPassport(String number) {
		return matches(number, PASSPORT);
	}

	public static boolean isPassport(String number) {
		return matches(number, PASSPORT);
	}

	public static boolean isEmail(String email) {
		return matches(email, EMAIL);
	}

	public static boolean isValidEmail(String email) {
		return matches(email, EMAIL);
	}
}
