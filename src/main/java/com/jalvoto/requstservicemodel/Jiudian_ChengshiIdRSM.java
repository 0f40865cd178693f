package com.jalvoto.requstservicemodel;

public class Jiudian_ChengshiIdRSM {
	/**
	 * 酒店城市
	 */
	public Jiudian_ChengshiIdRSM(){}
	/**
	 * Type is a String, so send "1" or "2", and fill fCity or tCity to match.
	 */
	public String Type;//	是	String	酒店类别,Int值范围为1或2。1为国内酒店，2为国际酒店
	public String fCity;//	否	String	当Type参数为1时，此值为国内地区名称.比如:北京
	public String tCity;//	否	String	当Type参数为2时，此值为三字码。比如：SHA、LON、HKG
}
