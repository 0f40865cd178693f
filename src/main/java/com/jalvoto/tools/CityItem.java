package com.jalvoto.tools;

/**
 * 城市名切分出的一段：type 1 拉丁字母，2 汉字（target/pinyin 为大写拼音），3 其他字符。
 */
public class CityItem {
	public static final int LATIN = 1;
	public static final int PINYIN = 2;
	public static final int UNKNOWN = 3;

	public int type;
	/** 拼音段的拼音或原文 */
	public String target;
	/** 同 target */
	public String pinyin;

	CityItem(int type, String target) {
		this.type = type;
		this.target = target;
		this.pinyin = target;
	}
}
