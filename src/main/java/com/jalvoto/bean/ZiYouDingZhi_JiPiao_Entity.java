/*
 * Serializable record for one flight choice: departure and arrival places, times and airports,
 * airline, cabin, price and flight number. It is filled either by the ten-argument constructor or
 * by the empty constructor plus setters. chufadi and mudidi are public yet also have accessors,
 * while the other fields are private.
 */
package com.jalvoto.bean;

import java.io.Serializable;

public class ZiYouDingZhi_JiPiao_Entity implements Serializable {
	private String chufashijian;
	private String daodashijian;
	private String chufajichang;
	private String daodajichang;
	private String hangkonggongsi;
	private String cangxing;
	/**
	 * A boxed Float, so it is null after the empty constructor, and unboxing it into a float then
	 * throws NullPointerException.
	 */
	private Float jiage;
	private String FlightNo;


	public String chufadi;
	public String mudidi;

	public ZiYouDingZhi_JiPiao_Entity() {

	}

	/**
	 * chufadi and mudidi come first here although they are declared last. They are followed by
	 * eight positional values, seven of them strings, so argument order must be checked by hand.
	 */
	public ZiYouDingZhi_JiPiao_Entity(String chufadi, String mudidi, String chufashijian,
			String daodashijian, String chufajichang, String daodajichang,
			String hangkonggongsi, String cangxing, Float jiage, String FlightNo) {
		this.chufadi = chufadi;
		this.mudidi = mudidi;
		this.chufashijian = chufashijian;
		this.daodashijian = daodashijian;
		this.chufajichang = chufajichang;
		this.daodajichang = daodajichang;
		this.hangkonggongsi = hangkonggongsi;
		this.cangxing = cangxing;
		this.jiage = jiage;
		this.FlightNo = FlightNo;
	}

	public String getCangxing() {

		return cangxing;
	}

	public String getChufadi() {

		return chufadi;
	}

	public String getChufajichang() {

		return chufajichang;
	}

	public String getChufashijian() {

		return chufashijian;
	}

	public String getDaodajichang() {

		return daodajichang;
	}

	public String getDaodashijian() {

		return daodashijian;
	}

	public String getFlightNo() {

		return FlightNo;
	}

	public String getHangkonggongsi() {

		return hangkonggongsi;
	}

	public Float getJiage() {

		return jiage;
	}

	public String getMudidi() {

		return mudidi;
	}

	public void setCangxing(String cangxing) {

		this.cangxing = cangxing;
	}

	public void setChufadi(String str) {
		this.chufadi = str;
	}

	public void setChufajichang(String chufajichang) {

		this.chufajichang = chufajichang;
	}

	public void setChufashijian(String chufashijian) {

		this.chufashijian = chufashijian;
	}

	public void setDaodajichang(String daodajichang) {

		this.daodajichang = daodajichang;
	}

	public void setDaodashijian(String daodashijian) {

		this.daodashijian = daodashijian;
	}

	/**
	 * The field is capitalized, so the lowercase parameter does not shadow it and the bare
	 * assignment reaches the field.
	 */
	public void setFlightNo(String flightNo) {

		FlightNo = flightNo;
	}

	public void setHangkonggongsi(String hangkonggongsi) {

		this.hangkonggongsi = hangkonggongsi;
	}

	public void setJiage(Float jiage) {

		this.jiage = jiage;
	}

	public void setMudidi(String str) {
		this.mudidi = str;
	}
}
