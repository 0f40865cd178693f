/*
 * Serializable item with lower-case keys: an int autoid, String Title and Picture, and int
 * reservenum, satisfaction, price and marketprice values.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class GenTuanYouShuju implements Serializable{
	
	@JsonField(name="autoid")
	public int autoid; //團號
	
	@JsonField(name="title")
	public String Title; //標題
	
	@JsonField(name="reservenum")
	public int Reservenum; //預定數
	
	@JsonField(name="satisfaction")
	public int Satisfaction; //滿意度
	
	/**
	 * Price and Marketprice are ints, so they cannot hold fractional amounts.
	 */
	@JsonField(name="price")
	public int Price; //價格
	
	@JsonField(name="marketprice")
	public int Marketprice; //市場價
	
	@JsonField(name="picture")
	public String Picture; //圖片
}
