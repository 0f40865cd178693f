/*
 * Plain holder for one city entry of the sortable city list. sortLetters is the section letter the
 * list groups and sorts by.
 */
package com.jalvoto.bean;

/**
 * 城市列表项：名称、id、城市代码与索引字母（A-Z 或 #）
 */
public class SortModel {
	private String name;
	private String id;
	private String cityCode;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
