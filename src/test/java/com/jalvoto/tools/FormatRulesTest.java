/*
 * Runs plain JVM checks of several formatting helpers. It covers hanzi-to-pinyin conversion and
 * the tokens CityManager splits a city name into for its index letters. It also covers ISO date
 * formatting with an optional weekday suffix and month lengths and leap years in CalendarHelper.
 * The last test checks which JSON keys BeanJson gives request models.
 */
package com.jalvoto.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvoto.bean.CharacterParser;
import com.jalvoto.requstservicemodel.Jingdian_fujinRSM;
import com.jalvoto.requstservicemodel.Xiugaigerenxinxi_RSM;

import org.json.JSONObject;
import org.junit.Test;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 城市索引的拼音与首字母、日期格式、日历计算、请求模型的 JSON。
 */
public class FormatRulesTest {

	@Test
	public void pinyinAndIndexLetters() {
		assertEquals("beijing", CharacterParser.getInstance().getSelling("北京"));
		assertEquals("xianggang2", CharacterParser.getInstance().getSelling("香港2"));

		// Per the assertions, each hanzi becomes one PINYIN token with an upper-case target, so a
		// two-character name gives two tokens and its first letter keys the index. The first
		// match's pinyin holds the first syllable only.
		ArrayList<CityItem> tokens = CityManager.getInstance().getTokens("北京");
		assertEquals(2, tokens.size());
		assertEquals(CityItem.PINYIN, tokens.get(0).type);
		assertEquals('B', tokens.get(0).target.charAt(0));
		assertEquals("BEI", CityManager.getInstance().findCities("北京").get(0).pinyin);

		// In mixed input the digit becomes an UNKNOWN token and the hanzi a pinyin token. A run of
		// Latin letters stays one LATIN token with its case kept.
		tokens = CityManager.getInstance().getTokens("3号Paris");
		assertEquals(3, tokens.size());
		assertEquals(CityItem.UNKNOWN, tokens.get(0).type);
		assertEquals("HAO", tokens.get(1).target);
		assertEquals(CityItem.LATIN, tokens.get(2).type);
		assertEquals("Paris", tokens.get(2).target);
	}

	@Test
	public void datesAndCalendar() throws ParseException {
		assertEquals("2016-05-01", DateUtils.formatDate(DateUtils.parseDate("2016-05-01")));
		assertEquals("2016-05-01 星期日", DateUtils.formatDateWithWeekday(DateUtils.parseDate("2016-05-01")));
		assertEquals("2016-05-01 <small>星期日</small>", DateUtils.formatDateHtml(DateUtils.parseDate("2016-05-01")));

		// firstWeekdayOf of that month matches the same day the weekday checks above name as a
		// Sunday, so Sunday is numbered 0. daysOfMonth takes a leap flag and a 1-based month, and
		// a century year is leap only when divisible by 400.
		CalendarHelper calendar = new CalendarHelper();
		assertTrue(calendar.isLeapYear(2000));
		assertFalse(calendar.isLeapYear(1900));
		assertEquals(29, calendar.daysOfMonth(calendar.isLeapYear(2016), 2));
		assertEquals(28, calendar.daysOfMonth(calendar.isLeapYear(2015), 2));
		assertEquals(30, calendar.daysOfMonth(false, 11));
		assertEquals(0, calendar.firstWeekdayOf(2016, 5));
		assertEquals(3, calendar.firstWeekdayOf(2016, 6));
	}

	/**
	 * parseDate accepts only the yyyy-MM-dd form, so a slash-separated day must throw rather than
	 * be read leniently.
	 */
	@Test(expected = ParseException.class)
	public void calendarResultMustBeIsoDate() throws ParseException {
		DateUtils.parseDate("05/01/2016");
	}

	@Test
	public void requestJsonUsesDeclaredNamesOrJsonFieldNames() throws Exception {
		Jingdian_fujinRSM plain = new Jingdian_fujinRSM("杭州");
		plain.PageSize = 10;
		JSONObject json = new JSONObject(BeanJson.toJson(plain));
		assertEquals("杭州", json.getString("AreaName"));
		assertEquals(10, json.getInt("PageSize"));
		// Page was never set yet is written as 0, so unset primitive fields still appear in the
		// JSON.
		assertEquals(0, json.getInt("Page"));

		// Per the test name, a model whose field declares a JSON field name is written under that
		// name only, never under its Java name.
		Xiugaigerenxinxi_RSM annotated = new Xiugaigerenxinxi_RSM();
		annotated.userId = "7";
		json = new JSONObject(BeanJson.toJson(annotated));
		assertEquals("7", json.getString("UserId"));
		assertFalse(json.has("userId"));

		// A null field is left out entirely, and a String argument is returned as is instead of
		// being read as a bean.
		plain.AreaName = null;
		assertFalse(new JSONObject(BeanJson.toJson(plain)).has("AreaName"));
		assertEquals("{\"a\":1}", BeanJson.toJson("{\"a\":1}"));
	}
}
