/*
 * One carousel image of the free-travel detail, with its id and URL.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 自由行详情轮播图
 */
public class Ziyouxing_xiangqing_imgsSM {
	@JsonField(name = "Id")
	public String Id;
	@JsonField(name = "ImgUrl")
	public String ImgUrl;
}
