/*
 * Holds an id and two prices, price and kidPrice, all as ints.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_tuijian_Flights_SM {
	@JsonField(name = "Id")
	public int  id;
	@JsonField(name = "KidPrice")
	public int  kidPrice;
	@JsonField(name = "Price")
	public int  price;
}
