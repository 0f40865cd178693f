/*
 * One entry of four strings keyed Name, Pic, Status and Type; none is parsed further here.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Wodeyouhuiquan_useSM {
	
	@JsonField(name="Name")
	public String name;
	@JsonField(name="Pic")
	public String	pic;
	@JsonField(name="Status")
	public String	status;
	@JsonField(name="Type")
	public String  type;

}
