/*
 * Hotel summary for a custom trip, built from an international hotel model, a domestic one, or
 * plain values. It is read back through getters only, since id is the sole writable field.
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.Jiudianliebiao_Guoji_GlobalHotelInfoSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_HotelSM;

import java.io.Serializable;

public class ZiYouDingZhi_JiuDian_Entity implements Serializable {
	public String id;
	private String jiudianmingcheng;
	private String xingji;
	private String dizhi;
	private float jiage;
	private String image_src;

	public ZiYouDingZhi_JiuDian_Entity(
			Jiudianliebiao_Guoji_GlobalHotelInfoSM hotelInfoSM) {
		this.jiudianmingcheng = hotelInfoSM.Name;
		this.xingji = hotelInfoSM.PropertyRating;
		this.dizhi = hotelInfoSM.Address1;
		// Parses the rate text, so "399.5" gives 399.5f; null or non-numeric text makes parseFloat
		// throw, and the constructor fails.
		this.jiage = Float.parseFloat(hotelInfoSM.LowRate);
		this.image_src = hotelInfoSM.ThumbNailUrl;
		this.id = hotelInfoSM.HotelId;
	}

	public ZiYouDingZhi_JiuDian_Entity(Jiudianliebiao_guonei_HotelSM hotelSM) {
		// Reads through hotelSM.Detail, which must be non-null, and StarRate + "" turns a star
		// rating of 4 into "4".
		this.jiudianmingcheng = hotelSM.Detail.HotelName;
		this.xingji = hotelSM.Detail.StarRate + "";
		this.dizhi = hotelSM.Detail.Address;
		this.jiage = hotelSM.LowRate;
		this.image_src = hotelSM.Detail.ThumbNailUrl;
		this.id = hotelSM.HotelId;
	}

	/**
	 * Never sets id, so getHotelId returns null for entities made here.
	 */
	public ZiYouDingZhi_JiuDian_Entity(String jiudianmingcheng, String xingji,
			String dizhi, float jiage, String image_src) {
		super();
		this.jiudianmingcheng = jiudianmingcheng;
		this.xingji = xingji;
		this.dizhi = dizhi;
		this.jiage = jiage;
		this.image_src = image_src;
	}

	public String getDizhi() {

		return dizhi;
	}

	public String getHotelId() {
		return id;
	}

	public String getImage_src() {

		return image_src;
	}

	public float getJiage() {

		return jiage;
	}

	public String getJiudianmingcheng() {

		return jiudianmingcheng;
	}

	public String getXingji() {

		return xingji;
	}

}
