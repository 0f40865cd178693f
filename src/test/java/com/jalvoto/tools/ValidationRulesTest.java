/*
 * Checks the order-form validators in ValidateUtils and PhoneValidator, and the age IdCardUtils
 * derives from an ID number. The age cases build ID numbers from a fixed prefix, a birth date
 * relative to today and a fixed tail, so they stay valid whenever the tests run.
 */
package com.jalvoto.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 订单表单的证件、手机、邮箱校验与由身份证号算年龄（成人/儿童划分依赖它）。
 */
public class ValidationRulesTest {

	@Test
	public void idCardNeedsFormatRealDateAndCheckCharacter() throws ParseException {
		// An 18-digit number must match the pattern, hold a real birth date that is not in the
		// future and end in the right check character, which may be x in either case. The 15-digit
		// form passes isIdCard, while 16 digits and null fail.
		assertTrue(ValidateUtils.isValidIdCard("11010519491231002X"));
		assertTrue(ValidateUtils.isIdCardNumber("11010519491231002x"));
		assertTrue(ValidateUtils.isIdCard("110105491231002"));
		assertFalse(ValidateUtils.isValidIdCard("110105194912310021"));
		assertFalse(ValidateUtils.isValidIdCard("1101051949123100"));
		assertFalse(ValidateUtils.isValidIdCard(null));
		assertFalse(ValidateUtils.isValidIdCard("11010530001231002X"));
	}

	/**
	 * A birth month of 13 makes the check throw ParseException instead of returning false, so
	 * callers must catch it.
	 */
	@Test(expected = ParseException.class)
	public void idCardWithImpossibleBirthDateThrows() throws ParseException {
		ValidateUtils.isValidIdCard("110105199013400012");
	}

	@Test
	public void phoneOfficerCardPassportAndEmail() {
		assertTrue(ValidateUtils.isMobileNumber("13812345678"));
		assertFalse(ValidateUtils.isMobile("12812345678"));
		assertFalse(ValidateUtils.isValidPhone("1381234567"));
		assertTrue(PhoneValidator.isPhoneNumber("010-62345678"));
		assertFalse(PhoneValidator.isPhoneNumber("13812345678"));
		assertTrue(ValidateUtils.isValidMilitaryCard("南字第12345678号"));
		assertFalse(ValidateUtils.isOfficerCardNumber("12345678"));
		assertTrue(ValidateUtils.isPassportNumber("E12345678"));
		assertTrue(ValidateUtils.isValidPassport("EA1234567"));
		assertFalse(ValidateUtils.isPassport("X1234567"));
		assertTrue(ValidateUtils.isEmail("a.b@mail.example.com"));
		assertFalse(ValidateUtils.isValidEmail("a.b@mail"));
	}

	/**
	 * Gives an 18-digit number: a six-digit prefix, yyyyMMdd of today shifted back by years and
	 * forward by extraDays, and a fixed four-character tail.
	 */
	private static String idBornYearsAgo(int years, int extraDays) {
		Calendar birth = Calendar.getInstance();
		birth.add(Calendar.YEAR, -years);
		birth.add(Calendar.DAY_OF_MONTH, extraDays);
		return "110105" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "0012";
	}

	@Test
	public void ageTurnsOnTheBirthday() {
		// Someone born exactly 18 years ago is 18, one day later is still 17, and one day earlier
		// than 12 years ago is 12. So a year counts only once the birthday has come.
		assertEquals(18, IdCardUtils.getAge(idBornYearsAgo(18, 0)));
		assertEquals(17, IdCardUtils.getAge(idBornYearsAgo(18, 1)));
		assertEquals(12, IdCardUtils.getAgeFromIdCard(idBornYearsAgo(12, -1)));
		// substring(8, 14) takes yyMMdd out of the 18-digit string, giving the 15-digit form with
		// a two-digit year, which must still give 30.
		String id15 = "110105" + idBornYearsAgo(30, 0).substring(8, 14) + "001";
		assertEquals(30, IdCardUtils.getAge(id15));
	}
}
