/*
 * Holds one hotel picture: its Url as a string and IsCoverImage, Size and WaterMark as ints; it is
 * Serializable for its parent hotel.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ZiYouXing_TuanQiXiangQing_PictureSM  implements Serializable{
	@JsonField(name = "IsCoverImage")
	public int  IsCoverImage;
	@JsonField(name = "Size")
	public int  Size;
	@JsonField(name = "Url")
	public String  Url;
	@JsonField(name = "WaterMark")
	public int  WaterMark;
	
}
