/*
 * Outer object with Code, Message and an eagerly created Jingdianpinglun_rusultSM, so result is
 * non-null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JingdianpinglunSM {
	@JsonField(name="Code")
	public String code;
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Jingdianpinglun_rusultSM.class)
	public Jingdianpinglun_rusultSM result=new Jingdianpinglun_rusultSM();

}
