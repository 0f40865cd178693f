package com.jalvoto.tools;

import java.util.Calendar;

/**
 * 根据身份证号计算年龄
 */
public class IdCardUtils {

	/**
	 * Whole years from the birth date in the number (digits 7-14, or 7-12 after "19" for the
	 * 15-digit form) to today; the birthday itself counts as the new year of age.
	 */
	public static int getAge(String idCard) {
		String birth = idCard.length() == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4));
		int monthDay = Integer.parseInt(birth.substring(4));
		if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
			age--;
		}
		return age;
	}

	public static int getAgeFromIdCard(String idCard) {
		return getAge(idCard);
	}
}
