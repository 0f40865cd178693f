/*
 * Serializable entry of three Strings: city, imgUrl and an id that is held as text, not as a
 * number.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Shouyeremenmudidi_hotSM implements Serializable{
	@JsonField(name = "City")
	public String city;
	@JsonField(name = "ImgUrl")
	public String imgUrl;
	@JsonField(name = "Id")
	public String id;
}
