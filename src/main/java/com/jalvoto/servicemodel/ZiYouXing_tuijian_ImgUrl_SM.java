/*
 * Holds one image entry: id and ImgUrl strings plus four ints, one under the key IsConverImage,
 * not the IsCoverImage key the hotel picture uses.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_tuijian_ImgUrl_SM {
	@JsonField(name = "Id")
	public String  id;
	@JsonField(name = "ImgUrl")
	public String  ImgUrl;
	@JsonField(name = "IsConverImage")
	public int  IsConverImage;
	@JsonField(name = "OrderId")
	public int  OrderId;
	@JsonField(name = "Status")
	public int  Status;
	@JsonField(name = "WaterMark")
	public int  WaterMark;
}
