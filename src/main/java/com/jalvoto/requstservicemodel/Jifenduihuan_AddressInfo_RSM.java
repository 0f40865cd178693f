package com.jalvoto.requstservicemodel;

/**
 * These are the delivery details for an exchange, and all four fields start null.
 */
public class Jifenduihuan_AddressInfo_RSM {
	public String	Name;// 是    收货人名字
	public String	Phone;// 是    联系电话
	public String	Postcode;// 是    邮政编码
	public String	Address;// 是    收货地址
}
