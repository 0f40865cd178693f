/*
 * Plain public-field holder for a trip listing: title, place, hotal and traffic text, current and
 * old integer prices, trip number and day count, period, five float star values, a count, a
 * picture string and fromId, with no logic.
 */
package com.jalvoto.cellviewmodel;

public class Dianpingkongjian_mudidiVM {
	public String title;
	public String targetplace;
	public String hotal;
	public String traffic;//大交通参考
	public int price;//价格
	public int priced;//旧的价格
	public String tripnumber;//旅程号
	public int tripDays;//多少天
	public String period;
	public float star1;
	public float star2;
	public float star3;
	public float star4;
	public float star5;
	public int num;
	public String picture;
	public int fromId;

}
