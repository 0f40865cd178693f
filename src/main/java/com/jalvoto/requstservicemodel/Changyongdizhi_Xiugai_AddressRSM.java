/*
 * Address record nested in the Xiugai request: an int Id plus six contact strings.
 */
package com.jalvoto.requstservicemodel;

public class Changyongdizhi_Xiugai_AddressRSM {
	public int Id;
	public String Consignee;
	public String Address;
	public String Telphone;
	public String Email;
	public String Postcode;
	public String Mobile;
}
