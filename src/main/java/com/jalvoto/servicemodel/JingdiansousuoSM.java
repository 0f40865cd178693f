/*
 * Outer object with Code, Message and a "Result" list of Jingdiansousuo_requstSM, created empty so
 * it can be iterated straight away.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class JingdiansousuoSM {
	
	@JsonField(name="Code")
	public String code;
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Jingdiansousuo_requstSM.class)
	public 	ArrayList<Jingdiansousuo_requstSM>	result=new ArrayList<Jingdiansousuo_requstSM>();

}
