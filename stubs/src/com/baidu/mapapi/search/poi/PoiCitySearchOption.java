package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu Map SDK's search-in-city request.
 */
public class PoiCitySearchOption {
	String city;
	String keyword;
	int pageNum;
	/**
	 * No setter here, unlike the real pageCapacity(int).
	 */
	int pageCapacity = 10;

	public PoiCitySearchOption city(String city) {
		this.city = city;
		return this;
	}

	public PoiCitySearchOption keyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	public PoiCitySearchOption pageNum(int pageNum) {
		this.pageNum = pageNum;
		return this;
	}
}
