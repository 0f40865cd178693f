/*
 * A flat set of 25 String fields, each read from the key of the same name. Amounts, times and
 * counts stay as text, so callers convert them themselves, and a missing key leaves null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class KuaiqianzhifudataSM {
	@JsonField(name ="version")
	public String version;
	@JsonField(name ="language")
    public String language;
	@JsonField(name ="signType")
    public String signType;
	@JsonField(name ="signMsg")
    public String signMsg;
	@JsonField(name ="merchantAcctId")
    public String merchantAcctId;
	@JsonField(name ="payType")
    public String payType;
	@JsonField(name ="bankId")
    public String bankId;
	@JsonField(name ="orderId")
    public String orderId;
	@JsonField(name ="orderTime")
    public String orderTime;
	/**
	 * orderAmount, like orderTime and productNum, is a String, so any arithmetic needs parsing
	 * first.
	 */
	@JsonField(name ="orderAmount")
    public String orderAmount;
	@JsonField(name ="productName")
    public String productName;
	@JsonField(name ="productNum")
    public String productNum;
	@JsonField(name ="productId")
    public String productId;
	@JsonField(name ="productDesc")
    public String productDesc;
	@JsonField(name ="ext1")
    public String ext1;
	@JsonField(name ="ext2")
    public String ext2;
	@JsonField(name ="inputCharset")
    public String inputCharset;
	@JsonField(name ="bgUrl")
    public String bgUrl;
	@JsonField(name ="pageUrl")
    public String pageUrl;
	/**
	 * This key keeps its capital S, while every other key in this class starts lowercase.
	 */
	@JsonField(name ="SendUrl")
    public String SendUrl;
	@JsonField(name ="pid")
    public String pid;
	@JsonField(name ="redoFlag")
    public String redoFlag;
	@JsonField(name ="payerName")
    public String payerName;
	@JsonField(name ="payerContactType")
    public String payerContactType;
	@JsonField(name ="payerContact")
    public String payerContact;
}
