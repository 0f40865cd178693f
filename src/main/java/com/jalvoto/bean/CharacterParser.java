/*
 * Converts Chinese text to toneless lower-case pinyin through one shared pinyin4j output format,
 * for building the first-letter index of the city list.
 */
package com.jalvoto.bean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于城市列表的首字母索引
 */
public class CharacterParser {

	/**
	 * A single instance, created eagerly, holds the configured format.
	 */
	private static final CharacterParser instance = new CharacterParser();
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private CharacterParser() {
		// The format is set once here and reused by every getSelling call.
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static CharacterParser getInstance() {
		return instance;
	}

	/**
	 * Lower-case pinyin without tones, each Chinese character by its first reading; other characters
	 * are kept. "北京" gives "beijing", "香港2" gives "xianggang2".
	 */
	public String getSelling(String chs) {
		StringBuilder buffer = new StringBuilder();
		// chs must not be null, because toCharArray is called on it directly.
		for (char c : chs.toCharArray()) {
			String[] readings = null;
			try {
				// For characters that are not Chinese the library returns null or an empty array,
				// which leads to the else branch.
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// On a bad format combination the trace is printed and the character is kept as it
				// is.
				e.printStackTrace();
			}
			if (readings != null && readings.length > 0) {
				buffer.append(readings[0]);
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
