package com.jalvoto.tools;

import com.jalvoto.bean.CharacterParser;

import java.util.ArrayList;

/**
 * 把城市名切成 CityItem：每个汉字一段（大写拼音，多音字取第一个读音），连续的拉丁字母一段，其余连续字符一段。
 */
public class CityManager {

	private static final CityManager instance = new CityManager();

	public static CityManager getInstance() {
		return instance;
	}

	/**
	 * A null name gives an empty list. "北京" gives BEI, JING; "Paris" gives one latin item; "3号"
	 * gives an unknown item "3" and HAO.
	 */
	public ArrayList<CityItem> getTokens(String name) {
		ArrayList<CityItem> items = new ArrayList<CityItem>();
		if (name == null) {
			return items;
		}
		StringBuilder run = new StringBuilder();
		int runType = 0;
		for (char c : name.toCharArray()) {
			String text = String.valueOf(c);
			String pinyin = CharacterParser.getInstance().getSelling(text);
			int type = !pinyin.equals(text) ? CityItem.PINYIN
					: (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') ? CityItem.LATIN : CityItem.UNKNOWN;
			// Each Chinese character is its own item; other characters group while the type stays.
			if (run.length() > 0 && (type != runType || type == CityItem.PINYIN)) {
				items.add(new CityItem(runType, run.toString()));
				run.setLength(0);
			}
			runType = type;
			run.append(type == CityItem.PINYIN ? pinyin.toUpperCase() : text);
		}
		if (run.length() > 0) {
			items.add(new CityItem(runType, run.toString()));
		}
		return items;
	}

	public ArrayList<CityItem> findCities(String name) {
		return getTokens(name);
	}
}
