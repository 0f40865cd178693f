/*
 * Serializable booking holder that gathers one trip's hotel stay, ids and head counts, outbound
 * flight and return flight in public fields. Each field is also reachable through a getter and a
 * setter that simply read or assign it. Nothing here computes or checks values: the three prices
 * start at 0, the head counts at 0, the flag at false, and everything else is null until set. No
 * field is derived from another.
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_HotelsSM;

import java.io.Serializable;
import java.util.List;

public class ZiYouDingZhi_YuDing_Entity implements Serializable {

	// 预订
	public String jiudian_image;
	public String jiudian_name;
	public String jiudian_xingji;
	public String fangjianming;
	public String jiudiandizhi;
	public String ruzhushijian;
	public String wang_fan_di_jiudian;
	public String lidianshijian;
	public String planId;
	public String mId;
	public float jiudian_jia = 0;

	// 第一次
	public String HotelId;
	public String RoomId;
	public String zongjia;
	/**
	 * Plain ints, so an unset adult or child count reads 0 rather than failing.
	 */
	public int chengrenshu;
	public int ertongshu;
	public String jiudian_id;


	//机票
	public String hangkonggongsi;
	public String chufashijian;
	public String daodashijian;
	public String cangxing;
	public String qifeijichang;
	public String jiangluojichang;
	public float jipiao_jia = 0;

	//范成机票
	public String fancheng_qifeijichang;
	public String fanflightno;
	public String fancheng_hangkonggongsi;
	public String fancheng_chufashijian;
	public String fancheng_daodashijian;
	public String fancheng_cangxing;
	public String fancheng_jiangluojichang;
	public float fancheng_jipiao_jia = 0;
	/**
	 * Defaults to false; its getter is isFancheng_linearisGone rather than a get form.
	 */
	public boolean fancheng_linearisGone;
	/**
	 * Serializing this entity succeeds only if the list object held here and each of its elements
	 * are themselves serializable.
	 */
	public List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotelsSMList;
	public String flightno;

    /**
     * Empty constructor, so every value comes from direct field writes or setters afterwards.
     */
    public ZiYouDingZhi_YuDing_Entity() {
    }


    public String getCangxing() {
		return this.cangxing;
	}

	public int getChengrenshu() {
		return chengrenshu;
	}

	public String getChufashijian() {
		return chufashijian;
	}

	public String getDaodashijian() {
		return daodashijian;
	}

	public int getErtongshu() {
		return ertongshu;
	}

	public String getFancheng_cangxing() {
		return fancheng_cangxing;
	}

	public String getFancheng_chufashijian() {
		return fancheng_chufashijian;
	}

	public String getFancheng_daodashijian() {
		return fancheng_daodashijian;
	}

	public String getFancheng_hangkonggongsi() {
		return fancheng_hangkonggongsi;
	}

	public String getFancheng_jiangluojichang() {
		return fancheng_jiangluojichang;
	}

	public float getFancheng_jipiao_jia() {
		return fancheng_jipiao_jia;
	}

	public String getFancheng_qifeijichang() {
		return fancheng_qifeijichang;
	}

	public String getFanflightno() {
		return fanflightno;
	}

	public String getFangjianming() {
		return fangjianming;
	}

	public String getFlightno() {
		return flightno;
	}

	public String getHangkonggongsi() {
		return hangkonggongsi;
	}

	/**
	 * HotelId starts with a capital letter, so getHotelId and setHotelId pair with it even though
	 * the setter's bare assignment looks unqualified.
	 */
	public String getHotelId() {
		return HotelId;
	}

	/**
	 * Returns the stored list itself, so callers that modify it change this entity's contents.
	 */
	public List<ZiYouXing_TuanQiXiangQing_HotelsSM> getHotelsSMList() {
		return hotelsSMList;
	}

	public String getJiangluojichang() {
		return jiangluojichang;
	}

	public float getJipiao_jia() {
		return jipiao_jia;
	}

	public String getJiudian_id() {
		return jiudian_id;
	}

	public String getJiudian_image() {
		return jiudian_image;
	}

	public float getJiudian_jia() {
		return jiudian_jia;
	}

	public String getJiudian_name() {
		return jiudian_name;
	}

	public String getJiudian_xingji() {
		return jiudian_xingji;
	}

	public String getJiudiandizhi() {
		return jiudiandizhi;
	}

	public String getLidianshijian() {
		return lidianshijian;
	}

	public String getPlanId() {
		return planId;
	}

	public String getQifeijichang() {
		return qifeijichang;
	}

	/**
	 * Same pairing as HotelId: RoomId is capitalized, and its setter assigns it without "this.".
	 */
	public String getRoomId() {
		return RoomId;
	}

	public String getRuzhushijian() {
		return ruzhushijian;
	}

	public String getWang_fan_di_jiudian() {
		return wang_fan_di_jiudian;
	}

	public String getZongjia() {
		return zongjia;
	}

	/**
	 * Named after the field mId, so the letter after get stays lowercase.
	 */
	public String getmId() {
		return mId;
	}

	public boolean isFancheng_linearisGone() {
		return fancheng_linearisGone;
	}

	public void setCangxing(String cangxing) {
		this.cangxing = cangxing;
	}

	public void setChengrenshu(int chengrenshu) {
		this.chengrenshu = chengrenshu;
	}

	public void setChufashijian(String chufashijian) {
		this.chufashijian = chufashijian;
	}

	public void setDaodashijian(String daodashijian) {
		this.daodashijian = daodashijian;
	}

	public void setErtongshu(int ertongshu) {
		this.ertongshu = ertongshu;
	}

	public void setFancheng_cangxing(String fancheng_cangxing) {
		this.fancheng_cangxing = fancheng_cangxing;
	}

	public void setFancheng_chufashijian(String fancheng_chufashijian) {
		this.fancheng_chufashijian = fancheng_chufashijian;
	}

	public void setFancheng_daodashijian(String fancheng_daodashijian) {
		this.fancheng_daodashijian = fancheng_daodashijian;
	}

	public void setFancheng_hangkonggongsi(String fancheng_hangkonggongsi) {
		this.fancheng_hangkonggongsi = fancheng_hangkonggongsi;
	}

	public void setFancheng_jiangluojichang(String fancheng_jiangluojichang) {
		this.fancheng_jiangluojichang = fancheng_jiangluojichang;
	}

	public void setFancheng_jipiao_jia(float fancheng_jipiao_jia) {
		this.fancheng_jipiao_jia = fancheng_jipiao_jia;
	}

	public void setFancheng_linearisGone(boolean fancheng_linearisGone) {
		this.fancheng_linearisGone = fancheng_linearisGone;
	}

	public void setFancheng_qifeijichang(String fancheng_qifeijichang) {
		this.fancheng_qifeijichang = fancheng_qifeijichang;
	}

	public void setFanflightno(String fanflightno) {
		this.fanflightno = fanflightno;
	}

	public void setFangjianming(String fangjianming) {
		this.fangjianming = fangjianming;
	}

	public void setFlightno(String flightno) {
		this.flightno = flightno;
	}

	public void setHangkonggongsi(String hangkonggongsi) {
		this.hangkonggongsi = hangkonggongsi;
	}

	public void setHotelId(String hotelId) {
		HotelId = hotelId;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list are seen here too.
	 */
	public void setHotelsSMList(
			List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotelsSMList) {
		this.hotelsSMList = hotelsSMList;
	}

	public void setJiangluojichang(String jiangluojichang) {
		this.jiangluojichang = jiangluojichang;
	}

	public void setJipiao_jia(float jipiao_jia) {
		this.jipiao_jia = jipiao_jia;
	}

	public void setJiudian_id(String jiudian_id) {
		this.jiudian_id = jiudian_id;
	}

	public void setJiudian_image(String jiudian_image) {
		this.jiudian_image = jiudian_image;
	}

	public void setJiudian_jia(float jiudian_jia) {
		this.jiudian_jia = jiudian_jia;
	}

	public void setJiudian_name(String jiudian_name) {
		this.jiudian_name = jiudian_name;
	}

	public void setJiudian_xingji(String jiudian_xingji) {
		this.jiudian_xingji = jiudian_xingji;
	}

	public void setJiudiandizhi(String jiudiandizhi) {
		this.jiudiandizhi = jiudiandizhi;
	}

	public void setLidianshijian(String lidianshijian) {
		this.lidianshijian = lidianshijian;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public void setQifeijichang(String qifeijichang) {
		this.qifeijichang = qifeijichang;
	}

	public void setRoomId(String roomId) {
		RoomId = roomId;
	}

	public void setRuzhushijian(String ruzhushijian) {
		this.ruzhushijian = ruzhushijian;
	}

	public void setWang_fan_di_jiudian(String wang_fan_di_jiudian) {
		this.wang_fan_di_jiudian = wang_fan_di_jiudian;
	}

	/**
	 * Takes text as given; no total is formed from jiudian_jia, jipiao_jia or fancheng_jipiao_jia.
	 */
	public void setZongjia(String zongjia) {
		this.zongjia = zongjia;
	}

	/**
	 * Stores mId as given, with no link to planId or any other id field.
	 */
	public void setmId(String mId) {
		this.mId = mId;
	}
}
